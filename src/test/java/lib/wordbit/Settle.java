package lib.wordbit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lib.page.core.Prefs;

/**
 * How the tests reach the app and wait for its worker threads, which hand their results on through
 * the main looper.
 */
public final class Settle {

    /** Opens the app by its launcher intent past the tutorial (what the tutorial's end stores); the caller settles. */
    public static MainActivity launchPastTutorial() {
        Prefs.putBoolean("tutorial_complete", true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** On a device the startup provider of the manifest does this; Robolectric does not run it. */
    public static void initWorkManager() {
        try {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // a test before this one in the same run did it
        }
    }

    /** Lets the worker threads and the main looper finish, the clock past the click throttle. */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds, fifteen seconds at most (a loaded machine is slow). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
