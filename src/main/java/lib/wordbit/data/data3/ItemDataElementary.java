package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * An elementary item (mimetype below 100): a picture word with its meanings.
 */
public class ItemDataElementary extends ItemData {
    public final List<String> meanings;

    public ItemDataElementary(int type, String mainContent, String consice, String rawData, int reviewType) {
        super(type, mainContent, consice, rawData, reviewType);
        JSONObject json = ItemJson.parse(displayData);
        meanings = ItemJson.list(json, "meanings");
        setImageSrc(json.optString("image"));
        setExamples(ItemJson.list(json, "examples"));
    }

    public List<String> getMeanings() {
        return meanings;
    }

    public String getImageUrl() {
        return getImageSrc();
    }
}
