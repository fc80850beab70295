/*
 * Passes a fixed argument of 0 to the MonitorEntry constructor for every subclass.
 */
package lib.page.core;

public abstract class ZeroArgBase extends MonitorEntry {
    protected ZeroArgBase() {
        super(0);
    }
}
