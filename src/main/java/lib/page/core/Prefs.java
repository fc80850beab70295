/*
 * Static helpers that each open the preferences through getPreferences and read or write one key.
 * Every write commits with apply, so the in-memory value changes at once and the disk write
 * follows in the background.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: one SharedPreferences file, "preference_store" (the file GuidePrefs reads).
 */
public final class Prefs {
    /**
     * Other classes can open the same file by this name.
     */
    public static final String PREFERENCE_NAME = "preference_store";

    private Prefs() {
    }

    /**
     * Looks the file up on every call through the app context; Android keeps one instance per name
     * within the process.
     */
    public static SharedPreferences getPreferences() {
        return AppContext.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * Returns defValue, which may be null, when the key is absent.
     */
    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /** Adds one to the int stored under key (0 when none is stored). */
    public static void increment(String key) {
        // Reads, adds one and writes back in two separate steps.
        putInt(key, getInt(key, 0) + 1);
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
