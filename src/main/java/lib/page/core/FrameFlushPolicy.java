/*
 * Maps report events to frame results. A flush event yields a do-not-drop result carrying a
 * snapshot of the current counter, an analytics error is reported and then throws, and any other
 * event gets the not-handled result. Nothing here increments frameCounter; reset sets it back to
 * zero.
 */
package lib.page.core;

/**
 * Frame handler that never drops flushed frames.
 */
public final class FrameFlushPolicy implements FrameHandler {

    public int frameCounter = 0;

    @Override
    public FrameHandler.FrameResult handle(ReportEvent event) {
        if (event.getType().equals(EventType.FLUSH_FRAME)) {
            FrameHandler.DropPolicy policy = FrameHandler.DropPolicy.DO_NOT_DROP;
            // The snapshot takes the counter's current value, and handle leaves the counter itself
            // unchanged.
            int index = frameCounter;
            FrameSnapshot snapshot = new FrameSnapshot(index);
            FrameMessage message = new FrameMessage(snapshot);
            return new FrameHandler.FrameResult(policy, message);
        }

        if (event.getType().equals(EventType.ANALYTICS_ERROR)) {
            // The exception is passed to the reporter before this branch throws, so it is reported
            // even though handle never returns for this event type.
            ErrorReporter.report(event.getException());
            String errorId = ErrorId.UNCAUGHT_EXCEPTION_ID.value;
            throw null;
        }

        return FrameHandler.NOT_HANDLED;
    }

    @Override
    public final void reset() {
        frameCounter = 0;
    }
}
