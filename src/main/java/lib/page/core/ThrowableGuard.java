package lib.page.core;

public abstract class ThrowableGuard {
    public static final void rethrowIfMismatch(x throwable, l43 flowCollector) {
        // Rethrows unless the throwable's b field is this exact collector instance, compared by
        // reference.
        if (throwable.b != flowCollector) {
            throw throwable;
        }
    }
}
