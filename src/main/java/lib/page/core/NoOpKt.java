/*
 * Holds a single static method that does nothing when called.
 */
package lib.page.core;

public abstract class NoOpKt {
    public static void noOp() {
    }
}
