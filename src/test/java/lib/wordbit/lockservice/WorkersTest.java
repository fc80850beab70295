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

import lib.page.core.ad.AdListWorker;
import lib.wordbit.overlay.OverlayWorker;
import lib.wordbit.utils.MatchGameNotiWorker;
import lib.wordbit.utils.PeriodWorker;
import lib.wordbit.utils.RecordWorker;

/** The workers that MainActivity.workStart enqueues, and the overlay worker, each run once to success. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private ListenableWorker.Result runOnce(Class<? extends ListenableWorker> workerClass) throws Exception {
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = workerClass.getConstructor(Context.class, WorkerParameters.class)
                .newInstance(RuntimeEnvironment.getApplication(), params);
        return worker.startWork().get();
    }

    @Test
    public void periodWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce(PeriodWorker.class));
    }

    @Test
    public void matchGameNotiWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce(MatchGameNotiWorker.class));
    }

    @Test
    public void recordWorker() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runOnce(RecordWorker.class));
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
