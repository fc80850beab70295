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
    public boolean summaryEnabled = false;
    public boolean hidePronunciation = false;
    public boolean hideSwitchLine = false;
    public boolean isGameEnabled = true;
    public boolean isTutorial = false;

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

    /** A pin is set when the lock asks for one and one has been stored. */
    public boolean isPinSet() {
        return UserSettings.isPincodeOn() && !UserSettings.getPinCode().isEmpty();
    }
}
