/*
 * Declares an empty abstract base class with no members or behavior.
 */
package lib.page.core;

public abstract class BaseComponent {
}
