package lib.wordbit.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.wordbit.R;
import lib.wordbit.data.user.UserSettings;

/**
 * The study mode picked on the settings screen is the one the main screen reads.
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
}
