/*
 * Keeps a bounded, lock-guarded buffer of TraceEvents for one LogId and mirrors each event to
 * java.util.logging. Constructing it records a "<description> created" event at createdTime.
 * recordEntry maps severity to a log level, appends the event through addToBuffer and then logs
 * it. When capacity is zero or negative there is no buffer and hasBuffer reports false, but events
 * are still logged.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * ログIDごとのトレースイベントを保持し、java.util.logging にも出力するクラス。
 * capacity が 0 以下の場合はイベントを保持しない。
 */
public final class TraceLog {
    public static final Logger logger = Logger.getLogger(ChannelLog.class.getName());
    public final LogId logId;
    public final Object lock;
    public final Collection<TraceEvent> entries;
    public final long createdTime;
    public int addCount;

    /**
     * description and logId must be non-null; the lock is created first because the recordEntry
     * call at the end already locks on it.
     */
    public TraceLog(LogId logId, int capacity, long createdTime, String description) {
        this.lock = new Object();
        Preconditions.checkNotNull(description, "description");
        this.logId = Preconditions.checkNotNull(logId, "logId");
        // Subclassed ArrayDeque whose add drops the oldest event once size reaches capacity: with
        // capacity 2 and events A, B, C, the deque ends as B, C. Each add also bumps addCount.
        entries = capacity > 0 ? new ArrayDeque<TraceEvent>() {
            public boolean addEntry(TraceEvent item) {
                if (size() == capacity) {
                    removeFirst();
                }
                nextSequence(TraceLog.this);
                return super.add(item);
            }

            @Override
            public boolean add(TraceEvent obj) {
                return addEntry(obj);
            }
        } : null;
        this.createdTime = createdTime;
        recordEntry(new TraceEvent.Builder().setDescription(description + " created").setSeverity(TraceEvent.Severity.CT_INFO).setTimestamp(createdTime).build());
    }

    /**
     * Returns the count before incrementing it; when reached through addToBuffer, the lock is
     * already held.
     */
    public static int nextSequence(TraceLog trace) {
        return trace.addCount++;
    }

    public static void log(LogId logId, Level level, String message) {
        Logger traceLogger = logger;
        // The message string is built only when the logger would record this level.
        if (traceLogger.isLoggable(level)) {
            LogRecord record = new LogRecord(level, "[" + logId + "] " + message);
            record.setLoggerName(traceLogger.getName());
            record.setSourceClassName(traceLogger.getName());
            record.setSourceMethodName("log");
            traceLogger.log(record);
        }
    }

    public LogId getLogId() {
        return this.logId;
    }


    public boolean hasBuffer() {
        boolean result;
        synchronized (this.lock) {
            result = this.entries != null;
        }
        return result;
    }

    public void recordEntry(TraceEvent entry) {
        Level level;
        // Errors map to FINE, warnings to FINER and everything else to FINEST, so events reach the
        // log only when the logger is set that fine.
        switch (entry.severity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        addToBuffer(entry);
        log(this.logId, level, entry.description);
    }

    public void addToBuffer(TraceEvent entry) {
        synchronized (this.lock) {
            Collection<TraceEvent> collection = this.entries;
            if (collection != null) {
                collection.add(entry);
            }
        }
    }

}
