/*
 * Parses a sentence item's data JSON once, in the constructor, into final fields; empty or
 * unreadable data gives empty lists and strings.
 */
package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * A sentence item (mimetype 1000 to 1999): its meanings, a description, examples and a reference.
 */
public class ItemDataSentence extends ItemData {
    public final List<String> meanings;
    public final String description;
    public final String reference;

    public ItemDataSentence(int type, String mainContent, String consice, String rawData, int reviewType) {
        super(type, mainContent, consice, rawData, reviewType);
        JSONObject json = ItemJson.parse(displayData);
        meanings = ItemJson.list(json, "meanings");
        // optString gives an empty string, not null, when description or reference is absent, so
        // callers need no null check.
        description = json.optString("description");
        reference = json.optString("reference");
        setExamples(ItemJson.list(json, "examples"));
    }

    public List<String> getMeanings() {
        return meanings;
    }

    public String getDescription() {
        return description;
    }

    public String getReference() {
        return reference;
    }
}
