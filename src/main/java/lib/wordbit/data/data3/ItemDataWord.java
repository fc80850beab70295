package lib.wordbit.data.data3;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A word item (mimetype 100 to 999). Its data holds the meanings, pronunciations, grammar labels,
 * a second voice symbol, examples as "sentence|translation" and, for hanzi words, the kind, the
 * reading and the written forms.
 */
public class ItemDataWord extends ItemData {
    public final List<String> meanings;
    public final List<String> pronunciations;
    public final List<String> grammars;
    public final String voice2Symbol;
    public final int kind;
    public final String reading;
    public final List<String> words;
    public final List<String> synonyms;

    public ItemDataWord(int type, String mainContent, String consice, String rawData, int reviewType) {
        super(type, mainContent, TextUtils.isEmpty(consice) ? firstMeaning(rawData) : consice, rawData, reviewType);
        JSONObject json = ItemJson.parse(displayData);
        meanings = ItemJson.list(json, "meanings");
        pronunciations = ItemJson.list(json, "pronunciations");
        grammars = ItemJson.list(json, "grammars");
        voice2Symbol = json.optString("voice2");
        kind = json.optInt("kind");
        reading = json.optString("reading");
        words = ItemJson.list(json, "words");
        synonyms = ItemJson.list(json, "synonyms");
        setExamples(ItemJson.list(json, "examples"));
        setImageSrc(json.optString("image"));
        if (!pronunciations.isEmpty()) {
            setPronunciation(pronunciations.get(0));
        }
    }

    /** The word's first meaning: its concise text (a clue of the word search) when none is given. */
    private static String firstMeaning(String rawData) {
        List<String> list = ItemJson.list(ItemJson.parse(rawData), "meanings");
        return list.isEmpty() ? "" : list.get(0);
    }

    public List<String> getMeanings() {
        return meanings;
    }

    @Override
    public List<String> getSynonyms() {
        return synonyms;
    }

    public List<String> getPronunciations() {
        return pronunciations;
    }

    public List<String> getGrammars() {
        return grammars;
    }

    public String getVoice2Symbol() {
        return voice2Symbol;
    }

    public int getKind() {
        return kind;
    }

    public String getReading() {
        return reading;
    }

    public List<String> getWords() {
        return words;
    }

    /** Each example split at '|' into its sentence and its translation. */
    public List<List<String>> exampleRows() {
        ArrayList<List<String>> rows = new ArrayList<>();
        for (Object example : examples) {
            rows.add(Arrays.asList(String.valueOf(example).split("\\|")));
        }
        return rows;
    }
}
