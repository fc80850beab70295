/*
 * Holds a concurrent queue of maps keyed by LogId and looks up or removes keys across them, taking
 * the first match in queue order. When a removal empties a map, the map is handed to a callback
 * and then dropped from the queue.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class LogIdRegistry {
    public final ConcurrentLinkedQueue<Map<LogId, ?>> logIdMaps = new ConcurrentLinkedQueue<>();

    public final boolean add(Map<LogId, ?> logIds) {
        Intrinsics.checkNotNullParameter(logIds, "logIds");
        return this.logIdMaps.add(logIds);
    }

    /**
     * Returns the key instance stored in the first map that contains an equal key, not the
     * argument itself, or null when no map has it; the keys are copied to an array before the
     * scan.
     */
    public final LogId findLogId(LogId logId) {
        Intrinsics.checkNotNullParameter(logId, "logId");
        Iterator<Map<LogId, ?>> it = this.logIdMaps.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Map) next).containsKey(logId)) {
                break;
            }
        }
        Map map = (Map) next;
        LogId[] logIdArrayValues = map != null ? (LogId[]) map.keySet().toArray(new LogId[0]) : null;
        if (logIdArrayValues == null) {
            return null;
        }
        for (LogId logId2 : logIdArrayValues) {
            if (Intrinsics.areEqual(logId2, logId)) {
                return logId2;
            }
        }
        return null;
    }

    public final void removeLogId(LogId logId, Function1 emptyTokenCallback) {
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(emptyTokenCallback, "emptyTokenCallback");
        Iterator<Map<LogId, ?>> it = this.logIdMaps.iterator();
        Object obj;
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // A map that holds the key with a null value returns null from remove, so the search
            // moves on past it.
            if (((Map) next).remove(logId) != null) {
                obj = next;
                break;
            }
        }
        Map map = (Map) obj;
        if (map == null) {
            return;
        }
        if (!map.isEmpty()) {
            map = null;
        }
        if (map == null) {
            return;
        }
        // The callback sees the empty map before it leaves the queue.
        emptyTokenCallback.invoke(map);
        this.logIdMaps.remove(map);
    }
}
