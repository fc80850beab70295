/*
 * A plain Gson target for one theme entry. Fields take their values from JSON keys of the same
 * names, and the getters return them unchanged, so a key missing from the JSON leaves false, 0 or
 * null. Colours stay strings here; whoever uses them parses them.
 */
package lib.page.core;

/**
 * One theme of themes.json in the assets: its id, level and colours ("#rrggbb" strings), read
 * with Gson.
 */
public class ThemeEntry {
    /**
     * The field names are the JSON keys Gson matches, so renaming a field stops that key from
     * being read.
     */
    private int level;
    /**
     * Booleans stay false for entries that omit them.
     */
    private boolean customBg;
    private boolean firstOption;
    private boolean secondOption;
    private boolean conjuIcon;
    /**
     * Colour fields hold the JSON text as given, for example "#1a2b3c"; nothing here validates or
     * parses it.
     */
    private String infoHeaderColor;
    private String settingModeActiveColor;
    private String settingModeColor;
    private String accentColor;
    private String actionBarColor;
    private String bgColor;
    private String buttonColor;
    private String buttonPressedColor;
    /**
     * Holds a name rather than a colour, unlike the other strings around it.
     */
    private String checkboxName;
    private String detailTextColor;
    private String favoriteColor;
    private String highlightColor;
    private String infoTextColor;
    private String infoboxBgColor;
    private String labelBgColor;
    private String mainColor;
    /**
     * Pressed colours are separate keys and are not derived from the base colours here.
     */
    private String mainPressedColor;
    private String primaryColor;
    private String quizExampleColor;
    private String secondaryColor;
    /**
     * The active and idle seekbar colours are independent keys.
     */
    private String seekbarActiveColor;
    private String seekbarColor;
    private String settingSummaryColor;
    private String statusBarColor;
    private String subTextColor;
    private String themeId;
    private String titleColor;
    private String ttsActiveColor;
    private String ttsColor;

    /**
     * Returns 0 when the JSON has no level key.
     */
    public int getLevel() {
        return level;
    }

    /** The theme brings its own background picture. */
    public boolean isCustomBg() {
        return customBg;
    }

    public boolean isFirstOption() {
        return firstOption;
    }

    public boolean isSecondOption() {
        return secondOption;
    }

    /**
     * Named with "has" rather than "is"; Gson reads the field directly, so the getter's name does
     * not affect loading.
     */
    public boolean hasConjuIcon() {
        return conjuIcon;
    }

    public String getInfoHeaderColor() {
        return infoHeaderColor;
    }

    public String getSettingModeActiveColor() {
        return settingModeActiveColor;
    }

    public String getSettingModeColor() {
        return settingModeColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getActionBarColor() {
        return actionBarColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonPressedColor() {
        return buttonPressedColor;
    }

    public String getCheckboxName() {
        return checkboxName;
    }

    public String getDetailTextColor() {
        return detailTextColor;
    }

    public String getFavoriteColor() {
        return favoriteColor;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public String getInfoTextColor() {
        return infoTextColor;
    }

    public String getInfoboxBgColor() {
        return infoboxBgColor;
    }

    public String getLabelBgColor() {
        return labelBgColor;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getMainPressedColor() {
        return mainPressedColor;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getQuizExampleColor() {
        return quizExampleColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getSeekbarActiveColor() {
        return seekbarActiveColor;
    }

    public String getSeekbarColor() {
        return seekbarColor;
    }

    public String getSettingSummaryColor() {
        return settingSummaryColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getSubTextColor() {
        return subTextColor;
    }

    /**
     * Returns null when the entry lacks a themeId key; nothing here fills in a default.
     */
    public String getThemeId() {
        return themeId;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTtsActiveColor() {
        return ttsActiveColor;
    }

    public String getTtsColor() {
        return ttsColor;
    }
}
