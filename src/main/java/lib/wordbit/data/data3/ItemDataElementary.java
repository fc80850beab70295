package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * An elementary item (mimetype below 100): a picture word with its meanings, pronunciations and a
 * second voice symbol.
 */
public class ItemDataElementary extends ItemData {
    public final List<String> meanings;
    public final List<String> pronunciations;
    public final String voice2Symbol;

    public ItemDataElementary(int type, String mainContent, String consice, String rawData, int reviewType) {
        super(type, mainContent, consice, rawData, reviewType);
        JSONObject json = ItemJson.parse(displayData);
        meanings = ItemJson.list(json, "meanings");
        pronunciations = ItemJson.list(json, "pronunciations");
        voice2Symbol = json.optString("voice2");
        setImageSrc(json.optString("image"));
        setExamples(ItemJson.list(json, "examples"));
        if (!pronunciations.isEmpty()) {
            setPronunciation(pronunciations.get(0));
        }
    }

    public List<String> getMeanings() {
        return meanings;
    }

    public List<String> getPronunciations() {
        return pronunciations;
    }

    public String getVoice2Symbol() {
        return voice2Symbol;
    }

    /** The picture of the word (the image of the item data). */
    public String getImageUrl() {
        return getImageSrc();
    }
}
