/*
 * Two Robolectric tests of the overlay. The first calls OverlayDefaults.select with 30 and checks
 * the preference flag. It then asks WorkManager for the unique work named after the package plus
 * "_overlay", expects one enqueued entry, and reads the first two children of the card view. The
 * second calls nextStep on OverlayAdActivity, builds OverlaySelectActivity from the intent it
 * started, and checks each of three buttons for a laid-out height and its label.
 */
package lib.wordbit.lockservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.page.core.ImageSizeHelper;
import lib.page.core.Prefs;
import lib.wordbit.overlay.OverlayDefaults;
import lib.wordbit.overlay.OverlayAdActivity;
import lib.wordbit.overlay.OverlaySelectActivity;
import lib.wordbit.overlay.OverlaySettings;
import lib.wordbit.R;
import lib.wordbit.Settle;

/**
 * J16: choosing an overlay period in the settings turns the card on and enqueues OverlayWorker;
 * the card shows the current word and its meaning; the choice screen after the card's ad shows its
 * three buttons with their words.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initWorkManager() {
        // WorkManager is set up before each test, so select can enqueue work and getInstance
        // returns an instance.
        Settle.initWorkManager();
    }

    @Test
    public void choosingAPeriodEnqueuesTheOverlayWorker() throws Exception {
        OverlayDefaults.select(app, 30);

        assertEquals(true, Prefs.getBoolean("OVERLAY_ENABLED", false));
        // The query's future is awaited for at most ten seconds, so a stuck query fails the test
        // instead of hanging it.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(app.getPackageName() + "_overlay")
                .get(10, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());

        ImageSizeHelper.setCurrentItem(ImageSizeHelper.findItem(1, 1));
        // For item (1, 1) the card's first child holds the word and the second holds its meaning.
        ViewGroup card = (ViewGroup) new OverlaySettings().buildView(30);
        assertEquals("apple", ((TextView) card.getChildAt(0)).getText().toString());
        assertEquals("\uc0ac\uacfc", ((TextView) card.getChildAt(1)).getText().toString());
    }

    @Test
    public void choiceScreenShowsItsThreeButtons() {
        OverlayAdActivity ad = Robolectric.buildActivity(OverlayAdActivity.class).setup().get();
        ad.nextStep();
        Intent open = shadowOf(ad).getNextStartedActivity();
        // visible() attaches the window so layout runs; without it every button height would stay
        // 0.
        OverlaySelectActivity select = Robolectric.buildActivity(OverlaySelectActivity.class, open).setup().visible().get();
        int[] buttons = {R.id.btn_overlay_setting, R.id.btn_next_study, R.id.btn_next_delivery};
        String[] words = {app.getString(R.string.txt_overlay), app.getString(R.string.txt_study), app.getString(R.string.delivery_settings)};
        // buttons and words are paired by index, so both arrays must keep the same order.
        for (int i = 0; i < 3; i++) {
            ViewGroup button = select.findViewById(buttons[i]);
            assertTrue(button.getHeight() > 0);
            assertEquals(words[i], ((TextView) button.getChildAt(0)).getText().toString());
        }
    }
}
