package lib.wordbit.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.wordbit.R;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity;
import lib.wordbit.setting.general.scale.vocab.VocabSizeActivity;

/**
 * The study mode picked on the settings screen is the one the main screen reads; its font rows open
 * the word and phrase font screens, each showing a sample of the shipped content.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    @Test
    public void studyModePickedInSettingsIsTheMainScreensMode() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.radio_quiz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("quiz", UserSettings.getStudyMode());
    }

    /** Taps a settings row and opens the screen it starts, as Android would. */
    private static <T extends Activity> T openFromRow(SettingActivity settings, int row, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settings.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void fontRowsOpenTheWordAndThePhraseFontScreensWithTheirSamples() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        VocabSizeActivity word = openFromRow(settings, R.id.item_font_vocb, VocabSizeActivity.class);
        assertEquals("apple", word.binding.textMainWord.getText().toString());
        PhraseSizeActivity phrase = openFromRow(settings, R.id.item_font_phrase, PhraseSizeActivity.class);
        assertEquals("How are you?", phrase.text_sentence.getText().toString());
    }
}
