/*
 * An abstract buffer that reports its size, can peek at an item and can grow its capacity.
 */
package lib.page.core;

public abstract class SizedBuffer {
    public abstract Object peekItem();

    public abstract int size();

    public abstract void ensureCapacity(int size);

    // Applies the default capacity (size() + 1) when bit 0 of i2 is set.
    public static void ensureCapacity$default(SizedBuffer super$this, int i, int i2, Object obj) {
        // Extra default-argument data is rejected instead of being ignored.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        if ((i2 & 1) != 0) {
            // Example: with size() of 4 and i2 of 1, the requested capacity becomes 5 and the
            // passed i is ignored.
            i = super$this.size() + 1;
        }
        super$this.ensureCapacity(i);
    }
}
