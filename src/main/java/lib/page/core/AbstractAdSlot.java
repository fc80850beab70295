/*
 * Declares an empty abstract base type with no fields or methods.
 */
package lib.page.core;

public abstract class AbstractAdSlot {
}
