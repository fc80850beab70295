package lib.wordbit.lockservice;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workers that MainActivity.workStart enqueues, and the overlay worker, each run once to success. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private ListenableWorker.Result runOnce(String workerClass) throws Exception {
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = AppClasses.load(workerClass, ListenableWorker.class)
                .getConstructor(Context.class, WorkerParameters.class)
                .newInstance(RuntimeEnvironment.getApplication(), params);
        return worker.startWork().get();
    }

    @Test
    public void periodWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce("lib.wordbit.utils.PeriodWorker"));
    }

    @Test
    public void matchGameNotiWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce("lib.wordbit.utils.MatchGameNotiWorker"));
    }

    @Test
    public void recordWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce("lib.wordbit.utils.RecordWorker"));
    }

    @Test
    public void adListWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce("lib.page.core.ad.AdListWorker"));
    }

    @Test
    public void overlayWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce("lib.wordbit.overlay.OverlayWorker"));
    }
}
