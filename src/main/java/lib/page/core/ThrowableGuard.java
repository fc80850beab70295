package lib.page.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class ThrowableGuard {
    public static final void rethrowIfMismatch(AbortFlowException throwable, FlowCollector flowCollector) {
        // Rethrows unless the throwable's owner field is this exact collector instance, compared by
        // reference.
        if (throwable.owner != flowCollector) {
            throw throwable;
        }
    }
}
