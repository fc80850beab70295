/*
 * Formats okhttp task-runner log lines and durations. logMessage writes the queue name, the
 * message, then the task name to the TaskRunner logger at FINE level. formatNanos turns a
 * nanosecond count into a rounded value in µs, ms or s, right-aligned to six characters.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import java.util.Arrays;
import java.util.logging.Logger;

public abstract class LogFormatKt {
    public static final void log(Task logEntry, TaskQueue logTarget, String str) {
        logMessage(logEntry, logTarget, str);
    }

    public static final void logMessage(Task logEntry, TaskQueue logTarget, String str) {
        Logger logger = TaskRunner.Companion.getLogger();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(logTarget.getName$okhttp());
        stringBuilder.append(' ');
        // Shorter messages are padded with spaces to 22 characters so task names line up; longer
        // ones are kept whole.
        String formatted = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        stringBuilder.append(formatted);
        stringBuilder.append(": ");
        stringBuilder.append(logEntry.getName());
        logger.fine(stringBuilder.toString());
    }

    /**
     * Each branch adds or subtracts half a unit before integer division, which rounds half away
     * from zero, and the thresholds keep results below 1000 before the unit changes. Example:
     * 999_499 gives 999 µs, 999_500 gives 1 ms, and -1_500 gives -2 µs.
     */
    public static final String formatNanos(long nanos) {
        String result;
        if (nanos <= -999500000L) {
            long j = (nanos - 500000000) / 1000000000;
            // The seconds suffix has a trailing space so it is as wide as ms and µs.
            result = j + " s ";
        } else if (nanos <= -999500L) {
            long j2 = (nanos - 500000) / 1000000;
            result = j2 + " ms";
        } else if (nanos <= 0) {
            long j3 = (nanos - 500) / 1000;
            result = j3 + " µs";
        } else if (nanos < 999500L) {
            long j4 = (nanos + 500) / 1000;
            result = j4 + " µs";
        } else if (nanos < 999500000L) {
            long j5 = (nanos + 500000) / 1000000;
            result = j5 + " ms";
        } else {
            long j6 = (nanos + 500000000) / 1000000000;
            result = j6 + " s ";
        }
        String formatted = String.format("%6s", Arrays.copyOf(new Object[]{result}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }
}
