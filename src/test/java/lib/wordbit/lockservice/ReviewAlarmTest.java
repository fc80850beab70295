package lib.wordbit.lockservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import lib.wordbit.MainActivity;

/**
 * J15: the review alarms are set by the app's own starts (first launch, boot, update), though the
 * user never edited a reminder; a due one posts its notification, and the notification opens the
 * main screen with the extras MainActivity reads ("type", "is_review").
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewAlarmTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void firstLaunchSchedulesTheReviewAlarms() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // the main screen starts the lock-screen service 5 s after it resumes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(alarms().isEmpty());
    }

    @Test
    public void updateSchedulesTheReviewAlarms() throws Exception {
        new ResurrectionReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // the receiver restarts the service 5 s later, from a background coroutine
        for (int i = 0; i < 100 && alarms().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(alarms().isEmpty());
    }

    @Test
    public void bootSchedulesReviewAlarmsWhoseNotificationOpensTheMainScreen() {
        new ScreenReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent due = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if ("review".equals(intent.getStringExtra("kind")) && intent.getIntExtra("type", -1) == 1) {
                due = intent;
            }
        }
        assertNotNull(due);

        BroadcastReceiver receiver = new DeliveryAlarmReceiver();
        receiver.onReceive(app, due);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification noti = shadowOf(nm).getNotification(3000 + 10 + 1);
        assertNotNull(noti);
        Intent open = shadowOf(noti.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("type"));
        assertEquals("1", open.getStringExtra("is_review"));
    }
}
