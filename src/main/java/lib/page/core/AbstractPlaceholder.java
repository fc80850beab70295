/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package lib.page.core;

public abstract class AbstractPlaceholder {
}
