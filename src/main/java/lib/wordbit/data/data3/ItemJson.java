package lib.wordbit.data.data3;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the data column of an item: a JSON object whose keys each ItemData subclass reads (see
 * tools/make_databases.py). Empty or unreadable data gives an empty object, so every field keeps
 * its default.
 */
final class ItemJson {
    private ItemJson() {
    }

    static JSONObject parse(String data) {
        if (TextUtils.isEmpty(data)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(data);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static List<String> list(JSONObject json, String key) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /** An array of arrays of text, e.g. [["take off", "remove"]]. */
    static List<List<String>> rows(JSONObject json, String key) {
        ArrayList<List<String>> rows = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ArrayList<String> row = new ArrayList<>();
                JSONArray cells = array.optJSONArray(i);
                if (cells != null) {
                    for (int j = 0; j < cells.length(); j++) {
                        row.add(cells.optString(j));
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
