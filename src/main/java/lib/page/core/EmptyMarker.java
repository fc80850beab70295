/*
 * Declares another abstract class with no fields or methods.
 */
package lib.page.core;

public abstract class EmptyMarker {

}
