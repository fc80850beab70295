/*
 * Creates Lazy holders and picks the implementation from a LazyThreadSafetyMode: synchronized for
 * SYNCHRONIZED and for lazyDefault, safe-publication for PUBLICATION, and an unguarded one for
 * NONE.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class LazyKt {
    public static final Lazy lazyDefault(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazyImpl(initializer, null, 2, null);
    }

    public static final Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // A null mode or initializer is rejected above; any constant other than the three handled
        // ones throws NoWhenBranchMatchedException.
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazyImpl(initializer, null, 2, null);
            case PUBLICATION:
                return new SafePublicationLazyImpl(initializer);
            case NONE:
                return new UnsafeLazyImpl(initializer);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
