/*
 * Declares an empty abstract class with no declared fields or methods.
 */
package lib.page.core;

public abstract class AbstractMarkerSeven {
}
