/*
 * Empty abstract class with no members or behavior to inherit.
 */
package lib.page.core;

public abstract class AbstractBase {

}
