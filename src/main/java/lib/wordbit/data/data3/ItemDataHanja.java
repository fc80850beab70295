/*
 * Parses a hanja item's data JSON in the constructor and keeps its meanings; the examples and
 * readings go to ItemData's setters.
 */
package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * A hanja item (mimetype 4000 and up): its meanings, readings and examples.
 */
public class ItemDataHanja extends ItemData {
    public final List<String> meanings;

    public ItemDataHanja(int type, String mainContent, String consice, String rawData, int reviewType) {
        super(type, mainContent, consice, rawData, reviewType);
        JSONObject json = ItemJson.parse(displayData);
        meanings = ItemJson.list(json, "meanings");
        setExamples(ItemJson.list(json, "examples"));
        // Only the first reading becomes the item's pronunciation; with none, the pronunciation
        // stays as ItemData left it.
        List<String> readings = ItemJson.list(json, "pronunciations");
        if (!readings.isEmpty()) {
            setPronunciation(readings.get(0));
        }
    }

    public List<String> getMeanings() {
        return meanings;
    }
}
