package lib.wordbit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity comes up with its learning screen and the learn-level buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @Test
    public void mainActivityStartsWithTheLearningScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.mLearnFragment.isAdded());
        assertNotNull(activity.mLearnFragment.getView().findViewById(R.id.field_learnlevel_buttons));
    }
}
