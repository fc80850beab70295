/*
 * Runs workers one at a time outside WorkManager's queue. runOnce builds WorkerParameters by hand
 * on a direct executor, creates the worker through its (Context, WorkerParameters) constructor and
 * blocks on startWork. Most tests only expect success. The matching test also seeds a study
 * history, posts the reminder, opens MainActivity with the notification's saved intent and
 * searches the started activities for the matching game. The record test reads today's collection
 * back from Firestore.
 */
package lib.wordbit.lockservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import lib.page.core.ImageSizeHelper;
import lib.page.core.NotiToggles;
import lib.page.core.Prefs;
import lib.wordbit.MainActivity;
import lib.wordbit.Settle;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.delivery.matching.MatchingGameActivity;

import lib.page.core.ad.AdListWorker;
import lib.wordbit.overlay.OverlayWorker;
import lib.wordbit.utils.MatchGameNotiWorker;
import lib.wordbit.utils.PeriodWorker;
import lib.wordbit.utils.RecordWorker;

/**
 * The workers that MainActivity.workStart enqueues, and the overlay worker, each run once to success;
 * the matching reminder's tap opens the matching game with the words studied over a month ago, and the
 * usage record carries the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private ListenableWorker.Result runOnce(Class<? extends ListenableWorker> workerClass) throws Exception {
        // A direct executor runs the worker's tasks on the calling thread, so no background pool
        // is involved.
        Executor direct = Runnable::run;
        // The worker gets a random id, empty input data, no tags and run attempt 1; the last two
        // arguments are null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // Each worker class passed in needs a public constructor taking Context and
        // WorkerParameters, otherwise getConstructor throws NoSuchMethodException.
        ListenableWorker worker = workerClass.getConstructor(Context.class, WorkerParameters.class)
                .newInstance(RuntimeEnvironment.getApplication(), params);
        // get() blocks until the worker's future completes and returns its result.
        return worker.startWork().get();
    }

    @Test
    public void periodWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce(PeriodWorker.class));
    }

    @Test
    public void matchGameNotiWorkerPostsTheGameThatItsTapOpens() throws Exception {
        // a word studied two days ago, by a user past the tutorial with both permissions given
        DataManager.dataStore.infoTable.addHistory("main", "word", ImageSizeHelper.findItem(1, 1));
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms is taken from the current time and written to
        // update_at on every history row.
        DataManager.dataStore.infoTable.dbHelper.getWritableDatabase().execSQL("UPDATE history SET update_at = ?",
                new Object[]{System.currentTimeMillis() - 2L * 24 * 3600 * 1000});
        Prefs.putBoolean("tutorial_complete", true);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The toggle's key comes from NotiToggles, so this turns on the same preference the worker
        // reads.
        Prefs.putBoolean(NotiToggles.INSTANCE.matchingGame(), true);

        assertEquals(ListenableWorker.Result.success(), runOnce(MatchGameNotiWorker.class));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id the worker posts it under.
        Notification noti = shadowOf(nm).getNotification(1003);
        Intent tap = shadowOf(noti.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Settling lets MainActivity's start-up work run, so the start of the matching game is
        // queued before the queue is read.
        Settle.settle();
        Intent started = shadowOf(main).getNextStartedActivity();
        // MainActivity can start other screens first, so the queue is drained until the matching
        // game turns up. If it never does, started ends as null and the assertion below throws.
        while (started != null && !MatchingGameActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(MatchingGameActivity.class.getName(), started.getComponent().getClassName());
        // The "data" extra must carry the seeded word's text.
        assertTrue(started.getStringExtra("data").contains("apple"));
    }

    @Test
    public void recordWorkerUploadsTheAppVersion() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce(RecordWorker.class));
        // The collection name is today's date as a four-digit year, month and day joined by
        // hyphens, formatted in the English locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // getResult is read from the task at once, without waiting on it.
        QuerySnapshot records = FirebaseFirestore.getInstance().collection(today).get().getResult();
        // The version is taken from the first document in today's collection.
        assertEquals("1.0", records.getDocuments().get(0).get("version"));
    }

    @Test
    public void adListWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce(AdListWorker.class));
    }

    @Test
    public void overlayWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce(OverlayWorker.class));
    }
}
