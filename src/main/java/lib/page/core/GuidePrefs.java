/*
 * Static helpers over the "preference_store" shared preferences. They read flags, a lock PIN, the
 * current category and the selected category ids. Several getters have side effects: the help
 * checks increase counters on each call, and the button flags are cached in static fields on their
 * first read. All calls use AppContext.getContext(), so that context must be available before any
 * of them runs.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.util.CLog;
import lib.wordbit._deprecate.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GuidePrefs {
    /**
     * Null until isMoreButtonClicked first loads the flag from preferences.
     */
    public static Boolean moreButtonClicked;
    /**
     * Null until isTtsButtonClicked first loads the flag from preferences.
     */
    public static Boolean ttsButtonClicked;

    public static boolean isFirstGuide() {
        return getPrefs(AppContext.getContext()).getBoolean("is_first_guide", true);
    }

    public static boolean shouldShowGuideHelp() {
        int helpShownCount = getPrefs(AppContext.getContext()).getInt("guide_help", 0);
        CLog.e("help_view_count =>" + helpShownCount);
        // Starting from 0, the first three calls store 1, 2 and 3 and return true; the fourth call
        // sees 3 and returns false from then on.
        if (helpShownCount > 2) {
            return false;
        } else {
            getPrefs(AppContext.getContext()).edit().putInt("guide_help", helpShownCount + 1).apply();
            return true;
        }
    }

    public static boolean isLockEnabled() {
        return getPrefs(AppContext.getContext()).getBoolean("use_lock", false);
    }

    public static String getPinCode() {
        // Returns an empty string when no PIN has been stored.
        return getPrefs(AppContext.getContext()).getString("pin_code", "");
    }

    public static void setPinCode(String pinCode) {
        getPrefs(AppContext.getContext()).edit().putString("pin_code", pinCode).apply();
    }

    public static CategoryItem getCurrentCategory() {
        String jsonString = getPrefs(AppContext.getContext()).getString("current_category_item", null);
        // Returns null when nothing is stored, and also when the stored text is not valid JSON.
        if (jsonString == null)
            return null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            CLog.e(" JSON => " + jsonObject.toString());
            return CategoryItem.fromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static SharedPreferences getPrefs(Context context) {
        // Private mode keeps the preferences readable only by this app.
        return context.getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }

    public static boolean isMoreButtonClicked() {
        if (moreButtonClicked == null) {
            // Defaults to true when the key is missing. After this first read the cached value is
            // returned, so later changes to the preference are not seen.
            moreButtonClicked = getPrefs(AppContext.getContext()).getBoolean("is_more_button_clicked", true);
        }
        return moreButtonClicked;
    }

    public static boolean isTtsButtonClicked() {
        if (ttsButtonClicked == null) {
            // Defaults to false and is cached just like the more-button flag.
            ttsButtonClicked = getPrefs(AppContext.getContext()).getBoolean("is_tts_button_clicked", false);
        }
        int helpShownCount = getPrefs(AppContext.getContext()).getInt("tts_help", 0);
        // The counter goes from 0 to 4 across the first four calls, which return the cached flag;
        // from the fifth call on, the result is always true.
        if (helpShownCount > 3) {
            return true;
        } else {
            getPrefs(AppContext.getContext()).edit().putInt("tts_help", helpShownCount + 1).apply();
            return ttsButtonClicked;
        }
    }

    public static List getSelectedCategories() {
        List list = new ArrayList();
        // An empty JSON array is the default, so nothing stored gives an empty list.
        String jsonString = getPrefs(AppContext.getContext()).getString("selected_categories", "[]");

        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(jsonObject.getInt("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

}
