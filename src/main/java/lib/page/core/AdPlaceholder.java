/*
 * Empty abstract base type that declares no members of its own.
 */
package lib.page.core;

public abstract class AdPlaceholder {
}
