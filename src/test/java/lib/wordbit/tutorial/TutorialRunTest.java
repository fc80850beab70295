/*
 * Pages the tutorial from its first page to its ninth with the next button and ends it with the
 * end button of the page on screen. It then checks the completion flag, that the tutorial is
 * finishing and that the app's main class was started.
 */
package lib.wordbit.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.AppContext;
import lib.page.core.Prefs;

/**
 * The tutorial is paged to its ninth page, ended there, marked complete, and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialRunTest {

    @Test
    public void theTutorialRunsToItsEnd() {
        // Set before the activity is built so it starts in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Eight next clicks move the pager from index 0 to index 8, the ninth page.
        for (int i = 0; i < 8; i++) {
            // Before each click, 600 ms of looper time passes so posts from the previous page can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            activity.binding.buttonNext.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(8, activity.binding.pager.getCurrentItem());

        // The pager can hold several tutorial fragments at once, so the last page is taken as the
        // resumed one whose end button is shown; get throws if there is none.
        TutorialFragment last = (TutorialFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof TutorialFragment && f.isResumed() && ((TutorialFragment) f).getBinding().buttonEnd.isShown())
                .findFirst().get();
        last.getBinding().buttonEnd.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Ending must store tutorial_complete, finish the tutorial and start the app's main class.
        assertTrue(Prefs.getBoolean("tutorial_complete", false));
        assertTrue(activity.isFinishing());
        Intent main = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(AppContext.getMainClass().getName(), main.getComponent().getClassName());
    }
}
