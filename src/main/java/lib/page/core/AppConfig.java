package lib.page.core;

import java.util.Locale;

import lib.wordbit.data.user.UserSettings;

/**
 * The app's configuration as the screens read it from AppSettings.getConfig(): what this build
 * of the app offers (content database, themes) and the current state of the user's choices.
 */
public class AppConfig {
    /** Themes come from themes.json in the assets when true, else from the built-in theme1..theme12. */
    public boolean customTheme = false;
    public boolean simpleMode = false;
    public boolean ttsDisabled = false;
    public boolean showAppIcon = true;
    public int defaultLevel = 1;
    public int databaseVersion = 1;
    public String databaseName = "content.db";
    public String databaseKey = "";
    public String dbKey = "";
    /** Whether a custom theme may bring its own background picture. */
    public boolean customBgAllowed = false;
    /** The content is Chinese characters (hanja) rather than plain words. */
    public boolean isHanja = false;
    public boolean compactMode = false;
    /** Meanings shown numbered, one a line; or all on one line. */
    public boolean numbered = false;
    public boolean oneLine = false;

    public boolean oneLine() {
        return oneLine;
    }
    public boolean summaryEnabled = false;
    public boolean hidePronunciation = false;
    public boolean hideSwitchLine = false;
    public boolean isGameEnabled = true;
    public boolean isTutorial = false;
    public boolean useHanziWriter = true;
    public boolean isExampleGuideEnabled = true;
    public boolean textSizeEnabled = false;
    public String googleAccount = null;
    /** The games link of the remote config; the delivery screens show their play button only when it is set. */
    public String gameLink = "";
    /** The matching games show the meaning as the question and the word as the answer. */
    public boolean reverseMode = false;

    /**
     * Ids of the two special items: the seed rows of the favorite and the wrong-answer sets. No
     * content item has these ids, and the learning screen shows no detail for them.
     */
    public int firstSpecialItemId = -1;
    public int secondSpecialItemId = -2;

    public int getFirstSpecialItemId() {
        return firstSpecialItemId;
    }

    public int getSecondSpecialItemId() {
        return secondSpecialItemId;
    }

    public int defaultContentType = 0;

    public int getDefaultContentType() {
        return defaultContentType;
    }

    public String getPackageString() {
        return "enkr";
    }

    public boolean isTablet() {
        return AppContext.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public Boolean getISBeginner() {
        return false;
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }

    public boolean isRightToLeft() {
        return android.text.TextUtils.getLayoutDirectionFromLocale(getLocale()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** A pin is set when the lock asks for one and one has been stored. */
    public boolean isPinSet() {
        return UserSettings.isPincodeOn() && !UserSettings.getPinCode().isEmpty();
    }

    // What the settings, tutorial and font-size screens read

    /** The "uncertain" level is left out (the review rows lose their uncertain button, the settings its empty-state line). */
    public boolean hideUncertain = false;
    /** The learn levels go without "uncertain" (its button and its row in the level list) when true. */
    public boolean hideUncertainLevel = false;
    /** Lets ThemeUtil hide the cover mode and the confuse level; off in this build. */
    public boolean flagHidden = false;
    /** Pages of the tutorial for a user who is not a beginner, and of its isTutorial variant. */
    public int tutorialCount = 9;
    public int pageCount = 8;
    /** The tutorial shows its full nine-page set once the guide is done. */
    public boolean isDone = true;
    public boolean deliveryEnabled = true;
    public boolean statisticsEnabled = true;
    /** The matching and preview-matching deliveries are offered. */
    public boolean matchingEnabled = true;
    public boolean overlayRestricted = false;
    public boolean notiEnabled = true;
    public boolean keepContentTextColor = false;
    public boolean fixedBackground = false;
    public String hintText = "";
    /** The id of the item last shown (DataManager.saveLastItem). */
    public int lastItemId() {
        return lib.wordbit.data.user.DataManager.itemLevel;
    }

    /** Sounds start muted: the review's sound switch defaults to off. */
    public boolean soundMuted = false;
    public java.util.List<Integer> excludedCategoryIds = new java.util.ArrayList<>();
    public java.util.List<Integer> getExcludedLevels() { return excludedCategoryIds; }
    public java.util.List<Integer> getLevelIds() { return excludedCategoryIds; }
    /** The category list shows each category's own header (categoryHeaders) instead of its group's name. */
    public boolean useCategoryHeaders = false;
    public java.util.Map<Integer, String> categoryHeaders = new java.util.HashMap<>();

    public String getCategoryHeader(int categoryId) {
        return categoryHeaders.get(categoryId);
    }

    /** Default font sizes (sp) of the flashcard and phrase card; the user's own are in SortWordSetting. */
    public int sentenceSize = 22;
    public int meanSize = 16;
    public int detailSize = 14;

    public int wordFontSize() {
        return 28;
    }

    public int voiceFontSize() {
        return 14;
    }

    public int defineFontSize() {
        return 16;
    }

    public int exampleFontSize() {
        return 14;
    }

    /**
     * The item the font-size screens show as their sample. The word font screen reads it as a word:
     * the first item of the content database. The phrase font screen reads it as a sentence: the
     * first sentence of the shipped content ("How are you?", tools/make_databases.py).
     */
    public int sampleId() {
        return AppContext.getTopActivity() instanceof lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity
                ? 9 : 1;
    }

    public boolean isRestrictedBuild() {
        return false;
    }

    /** The shipped content has one voice and no stress marks or content-click modes to choose. */
    public boolean supportsVoiceType() {
        return false;
    }

    public boolean supportsStressMark() {
        return false;
    }

    public boolean supportsContentClick() {
        return false;
    }

    /** The games' word levels: the first and last level id, and the levels offered. */
    public int wordLevel = 100;
    public int wordLevelMax = 199;
    public java.util.List<Integer> wordLevelArray = new java.util.ArrayList<>();

    /** The infinite word search starts on this level; infinityLevels are not offered in "entr" packages. */
    public int defaultInfinityLevel = 100;
    public java.util.List<Integer> infinityLevels = new java.util.ArrayList<>();
    public java.util.List<Integer> restrictedLevels = new java.util.ArrayList<>();
}
