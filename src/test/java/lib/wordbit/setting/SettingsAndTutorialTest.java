package lib.wordbit.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.page.core.AppSettings;
import lib.wordbit.data.user.UserSettings;

/**
 * What the settings screens write is what the main screen reads, and the tutorial is opened where
 * the app asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndTutorialTest {

    @Test
    public void wordFontSizeChosenInVocabSizeIsTheMainTextSize() {
        // VocabSizeActivity's word-size dialog stores through SortWordSetting; the flashcard
        // reads UserSettings.getMainTextSize().
        assertEquals(AppSettings.getConfig().wordFontSize(), (int) UserSettings.getMainTextSize());
        UserSettings.SortWordSetting.setWordFontSize(34);
        assertEquals(34f, UserSettings.getMainTextSize(), 0f);
        UserSettings.SortWordSetting.setDefineFontSize(20);
        assertEquals(20f, UserSettings.getMeanTextSize(), 0f);
    }

    @Test
    public void startTutorialOpensTheTutorialScreen() {
        AppSettings.startTutorial();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("lib.wordbit.tutorial.TutorialActivity", started.getComponent().getClassName());
    }
}
