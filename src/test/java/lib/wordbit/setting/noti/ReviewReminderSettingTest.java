/*
 * Checks the settings screen's delivery rows under Robolectric. It covers the review reminder
 * screen and its stored toggles, and how those toggles affect an alarm broadcast and the main
 * screen's work queue. It also checks the review-time dialog's row titles and the overlay period
 * picker's row title. WorkManager is initialised before every test so the main screen can enqueue
 * work. Rows are found by id inside a root view, and titles are read from each row's setting-title
 * text.
 */
package lib.wordbit.setting.noti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import lib.page.core.AlarmScheduler;
import lib.page.core.NotiToggles;
import lib.page.core.Prefs;
import lib.wordbit.MainActivity;
import lib.wordbit.R;
import lib.wordbit.Settle;
import lib.wordbit.lockservice.DeliveryAlarmReceiver;
import lib.wordbit.setting.SettingActivity;

/**
 * The settings' delivery rows: the review reminder screen opens from its row, its toggles are
 * stored and obeyed (a switched-off kind posts nothing, the matching toggle has the main screen
 * enqueue the matching reminder); the review-time rows carry their labels and the overlay row shows
 * the chosen period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ReviewReminderSettingTest {

    /**
     * The test application, used as the context for the receiver, the notification manager and
     * WorkManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initWorkManager() {
        // Runs before each test so WorkManager.getInstance has an initialised instance.
        Settle.initWorkManager();
    }

    private static SettingActivity openSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Advances the main looper 600 ms after setup so posts delayed at start run before any row
        // is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return settings;
    }

    private static View row(View root, int id) {
        return root.findViewById(id);
    }

    private static String title(View root, int id) {
        return ((TextView) row(root, id).findViewById(R.id.text_item_setting_title)).getText().toString();
    }

    @Test
    public void reminderScreenOpensAndItsTogglesAreStoredAndObeyed() throws Exception {
        SettingActivity settings = openSettings();
        row(settings.getWindow().getDecorView(), R.id.item_review_noti_setting).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotiReviewSettingActivity.class.getName(), open.getComponent().getClassName());
        NotiReviewSettingActivity screen = Robolectric.buildActivity(NotiReviewSettingActivity.class, open).setup().get();

        // One click flips a toggle; the defaults passed to getBoolean below are the values read if
        // nothing was stored, so the pair checks that today went from on to off and the matching
        // game from off to on.
        screen.binding.itemToday.getRoot().performClick();
        screen.binding.itemMatchingGame.getRoot().performClick();
        assertFalse(Prefs.getBoolean(NotiToggles.INSTANCE.today(), true));
        assertTrue(Prefs.getBoolean(NotiToggles.INSTANCE.matchingGame(), false));

        // today's reminder, switched off, posts nothing when its alarm fires
        Intent due = new Intent(app, DeliveryAlarmReceiver.class)
                .putExtra(AlarmScheduler.EXTRA_KIND, AlarmScheduler.KIND_REVIEW)
                .putExtra(AlarmScheduler.EXTRA_TYPE, 0);
        // Calls the receiver directly with a review-kind, type-0 intent, as its alarm would
        // deliver it.
        new DeliveryAlarmReceiver().onReceive(app, due);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification may exist under id 3000 + 10 once today's toggle is off.
        assertNull(shadowOf(nm).getNotification(3000 + 10));

        // the matching reminder is enqueued by the main screen's start
        Robolectric.buildActivity(MainActivity.class).setup();
        // Exactly one work entry must exist under the package name plus "_matchNoti"; get waits at
        // most ten seconds for the query's future.
        assertEquals(1, WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(app.getPackageName() + "_matchNoti").get(10, TimeUnit.SECONDS).size());
    }

    @Test
    public void reviewTimeRowsCarryTheirLabelsAndTheOverlayRowItsPeriod() {
        SettingActivity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        // The review row opens a dialog fragment tagged "DialogSettingReview", which is looked up
        // after settling.
        row(root, R.id.item_review_setting).performClick();
        Settle.settle();
        Fragment dialog = settings.getSupportFragmentManager().findFragmentByTag("DialogSettingReview");
        // the counts are what earlier tests in this JVM left in user.db
        assertTrue(title(dialog.requireView(), R.id.item_today).matches("Today \\(\\d+ words\\)"));
        assertTrue(title(dialog.requireView(), R.id.item_week).matches("A week ago \\(\\d+ words\\)"));

        row(root, R.id.item_overlay_setting).performClick();
        Settle.settle();
        // The overlay row opens an AlertDialog whose list holds the period choices.
        ListView periods = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // 0, 30, 60, 120, 180 minutes: the third is one hour
        periods.performItemClick(periods.getChildAt(2), 2, 2);
        // The row title must be the continuous-use string filled with the one-hour phrase, which
        // is itself filled with "1".
        assertEquals(app.getString(R.string.setting_overlay_continuous_use, app.getString(R.string.one_hour_repeat_setence, "1")),
                title(root, R.id.item_overlay_setting));
    }
}
