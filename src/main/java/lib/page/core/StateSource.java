/*
 * Single-method contract for anything that can report its current State.
 */
package lib.page.core;

public interface StateSource {
    State getState();
}
