package lib.page.core;

/**
 * Returns whether the given source reports itself as ready.
 */
public abstract class ReadinessChecker {
    public static boolean isEnabled(ReadinessSource source) {
        return source.isReady();
    }
}
