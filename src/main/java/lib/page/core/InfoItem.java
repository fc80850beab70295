package lib.page.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a word's info box: its key (the kind of section: "antonym", "origin", "ex_en"...),
 * its title, its lines of text and the ids of the items it links to.
 */
public class InfoItem {
    private final String key;
    public final String title;
    public final List<String> values;
    public final List<Integer> itemIds;

    public InfoItem(String key, String title, List<String> values, List<Integer> itemIds) {
        this.key = key;
        this.title = title;
        this.values = values != null ? values : new ArrayList<>();
        this.itemIds = itemIds != null ? itemIds : new ArrayList<>();
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getValues() {
        return values;
    }

    public List<Integer> getItemIds() {
        return itemIds;
    }
}
