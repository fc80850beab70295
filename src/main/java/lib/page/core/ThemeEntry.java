package lib.page.core;

/**
 * One theme of themes.json: its colours as "#rrggbb" text (null where the theme keeps the built-in
 * colour), the name of its checkbox drawable and its level (2 and up also colour the titles).
 */
public class ThemeEntry {
    private String primaryColor;
    private String accentColor;
    private String actionBarColor;
    private String statusBarColor;
    private String bgColor;
    private String mainColor;
    private String mainPressedColor;
    private String titleColor;
    private String labelBgColor;
    private String favoriteColor;
    private String infoboxBgColor;
    private String quizExampleColor;
    private String settingSummaryColor;
    private String checkboxName;
    private int level;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getActionBarColor() {
        return actionBarColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getMainPressedColor() {
        return mainPressedColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getLabelBgColor() {
        return labelBgColor;
    }

    public String getFavoriteColor() {
        return favoriteColor;
    }

    public String getInfoboxBgColor() {
        return infoboxBgColor;
    }

    public String getQuizExampleColor() {
        return quizExampleColor;
    }

    public String getSettingSummaryColor() {
        return settingSummaryColor;
    }

    public String getCheckboxName() {
        return checkboxName;
    }

    public int getLevel() {
        return level;
    }
}
