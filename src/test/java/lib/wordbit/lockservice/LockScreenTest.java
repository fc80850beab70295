/*
 * Robolectric tests of ScreenService and ScreenReceiver. The service test sets item (1, 1) as the
 * current word and runs create and one start command. It then reads the title and text of the last
 * foreground notification and scans the application's registered receivers for a ScreenReceiver
 * whose filter has ACTION_SCREEN_ON. The receiver tests call onReceive directly with a screen-on
 * intent and check whether MainActivity was started.
 */
package lib.wordbit.lockservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import lib.page.core.ImageSizeHelper;
import lib.wordbit.MainActivity;
import lib.wordbit.data.user.UserSettings;

/**
 * J1: the lock-screen service listens for the screen and shows the current word with its meaning;
 * screen-on brings up the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceGoesForegroundAndRegistersTheScreenReceiver() {
        ImageSizeHelper.setCurrentItem(ImageSizeHelper.findItem(1, 1));
        // startCommand(0, 1) passes no flags and start id 1.
        Service service = Robolectric.buildService(ScreenService.class).create().startCommand(0, 1).get();

        Notification noti = shadowOf(service).getLastForegroundNotification();
        assertEquals("apple", noti.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("\uc0ac\uacfc", noti.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        boolean registered = false;
        // Every registered receiver is scanned, so neither the order of registration nor other
        // receivers affect the result.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof ScreenReceiver
                    && w.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)) {
                registered = true;
            }
        }
        assertTrue(registered);
    }

    @Test
    public void screenOnStartsTheMainActivity() {
        BroadcastReceiver receiver = new ScreenReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void screenOnWhileTurnedOffShowsNothing() {
        // An off-expire time one hour (3,600,000 ms) ahead of now makes the receiver start
        // nothing, so the queue of started activities stays empty.
        UserSettings.setOffExpireTime(System.currentTimeMillis() + 3_600_000L);
        BroadcastReceiver receiver = new ScreenReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
