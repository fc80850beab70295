/*
 * Declares an empty interface with no methods or constants of its own.
 */
package lib.page.core;

public interface Marker {
}
