/*
 * Holds a static method that does nothing when called.
 */
package lib.page.core;

public abstract class NoOpHolder {
    public static void noop() {
    }
}
