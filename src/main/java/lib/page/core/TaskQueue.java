/*
 * Base for named task queues linked into a chain through parent; subclasses decide how to execute
 * and submit commands and whether a command needs dispatching. dispatch climbs the parent chain
 * and runs the command inline only when no ancestor reports that dispatch is needed. QueuedTask
 * wraps a command as a FutureTask whose run hands pending work back to its owner queue, and whose
 * cancel also stops an attached timeout timer.
 */
package lib.page.core;

import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class TaskQueue {

    /**
     * Marker command; a QueuedTask built with it starts in the no-op state that isNoop reports.
     */
    public static Runnable NO_OP = new Runnable() {
        @Override
        public final void run() {
        }
    };

    public final TaskQueue parent;
    public final boolean isMainThread;
    public final String name;
    public final boolean isImmediate;

    public abstract void execute(Runnable runnable);

    public abstract boolean isDispatchNeeded(Runnable command);

    public abstract Future submit(Runnable command);

    public TaskQueue(String name, TaskQueue parent, boolean isImmediate) {
        // Without an explicit flag, the queue inherits isMainThread from its parent, or false when
        // it has no parent.
        this(name, parent, isImmediate, parent == null ? false: parent.isMainThread);
    }

    public TaskQueue(String name, TaskQueue parent, boolean isImmediate, boolean isMainThread) {
        super();
        this.name = name;
        this.parent = parent;
        this.isImmediate = isImmediate;
        this.isMainThread = isMainThread;
    }

    public abstract class QueuedTask extends FutureTask {
        public final int stateNoop = 0;
        public final int statePending = 1;
        public final int stateActive = 2;
        public final TaskQueue owner;
        public int state;
        public TimerTask timeoutTask;

        public QueuedTask(TaskQueue owner, Runnable command) {
            super(command, null);
            this.owner = owner;
            if (command == NO_OP) {
                state = stateNoop;
            } else {
                state = statePending;
            }
        }

        public final boolean isNoop() {
            synchronized (this) {
                return state == stateNoop;
            }
        }

        /**
         * Returns true whatever the base cancel reported, and also cancels a timeout timer when
         * one is attached.
         */
        @Override
        public synchronized boolean cancel(boolean mayInterrupt) {
            super.cancel(mayInterrupt);
            if (timeoutTask != null) {
                timeoutTask.cancel();
            }
            return true;
        }

        /**
         * A pending task is handed to the owner's dispatch, or to its execute when the owner needs
         * dispatch, and then marked pending again. Only a
         * task in another state runs its command through the base run.
         */
        @Override
        public synchronized void run() {
            if (state == statePending) {
                state = stateActive;
                if (!owner.isDispatchNeeded(this)) {
                    owner.dispatch(this);
                } else {
                    owner.execute(this);
                }
                // Resetting to pending means that a later run routes through the owner again.
                state = statePending;
                return;
            }
            super.run();
        }

    }

    /**
     * Checks ancestors only, never this queue. For example, with A as parent of B and B as parent
     * of C, C.dispatch returns without running when A or B needs dispatch, and otherwise runs the
     * command on the calling thread. Both paths return true.
     */
    public final boolean dispatch(Runnable command) {
        if (parent != null) {
            for (TaskQueue queue = parent; queue != null; queue = queue.parent) {
                if (queue.isDispatchNeeded(command)) {
                    return true;
                }
            }
        }

        command.run();

        return true;
    }
}
