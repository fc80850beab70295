/*
 * Empty abstract base type for results, with no members declared.
 */
package lib.page.core;

public abstract class ResultBase {
}
