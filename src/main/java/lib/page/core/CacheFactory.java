/*
 * Returns a cache for a given factory, choosing the synchronized variants when
 * java.lang.ClassValue loads and the locking variants otherwise.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class CacheFactory {
    public static final boolean hasClassValue;

    // Picks the cache implementation depending on whether java.lang.ClassValue exists at runtime.
    static {
        boolean found = false;
        try {
            // Any Throwable, including linkage errors, leaves the flag false, and the check runs
            // only once, at class initialization.
            Class.forName("java.lang.ClassValue");
            found = true;
        } catch (Throwable ignore) {
        }
        hasClassValue = found;
    }

    public static final CacheProvider createCache(p83 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return hasClassValue
                ? new SynchronizedCache(factory) : new LockingCache(factory);
    }

    public static final ClassCacheProvider createClassCache(d93 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return hasClassValue
                ? new SynchronizedClassCache(factory) : new LockingClassCache(factory);
    }
}
