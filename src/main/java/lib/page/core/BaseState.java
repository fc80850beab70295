/*
 * Declares an empty abstract base type with no members or behavior.
 */
package lib.page.core;

public abstract class BaseState{}
