/*
 * Declares a final class with no members, so it can be instantiated but never subclassed.
 */
package lib.page.core;

public final class EmptyMarker2
{


}
