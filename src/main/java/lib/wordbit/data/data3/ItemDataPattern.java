package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * A sentence-pattern item (mimetype 2000 to 2999): its meanings, an explanation, short forms, the
 * words it uses as [word, meaning] pairs, whether its form line shows and the id of a related
 * pattern item (0 for none).
 */
public class ItemDataPattern extends ItemData {
    public final List<String> meanings;
    public final String explanation;
    public final List<String> shortForms;
    public final List<List<String>> vocabulary;
    public final boolean formVisible;
    public final int relatedItemId;

    public ItemDataPattern(int type, String mainContent, String consice, String rawData, int reviewType) {
        super(type, mainContent, consice, rawData, reviewType);
        JSONObject json = ItemJson.parse(displayData);
        meanings = ItemJson.list(json, "meanings");
        explanation = json.optString("explanation");
        shortForms = ItemJson.list(json, "shortForms");
        vocabulary = ItemJson.rows(json, "vocabulary");
        formVisible = json.optBoolean("form");
        relatedItemId = json.optInt("relatedItemId");
        setExamples(ItemJson.list(json, "examples"));
        if (!shortForms.isEmpty()) {
            setShortForm(shortForms.get(0));
        }
    }

    public List<String> getMeanings() {
        return meanings;
    }

    public String getExplanation() {
        return explanation;
    }

    public List<String> getShortForms() {
        return shortForms;
    }

    /** The short forms on one line, separated by " / ". */
    public String getShortFormText() {
        return String.join(" / ", shortForms);
    }

    public List<List<String>> getVocabulary() {
        return vocabulary;
    }

    public boolean isFormVisible() {
        return formVisible;
    }

    public int getRelatedItemId() {
        return relatedItemId;
    }
}
