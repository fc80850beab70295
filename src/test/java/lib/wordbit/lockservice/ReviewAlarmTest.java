package lib.wordbit.lockservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import lib.page.core.AlarmScheduler;
import lib.wordbit.MainActivity;

/**
 * J15: the review alarms are set for the review times; a due one posts its notification, and the
 * notification opens the main screen with the extras MainActivity reads ("type", "is_review").
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewAlarmTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dueReviewAlarmPostsNotificationForTheMainScreen() {
        AlarmScheduler.INSTANCE.reschedule(app);

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent due = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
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
