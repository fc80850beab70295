/*
 * An empty abstract base class with no fields or methods.
 */
package lib.page.core;

public abstract class BaseStateHolder {
}
