/*
 * Empty abstract base type for models, with no members declared.
 */
package lib.page.core;

public abstract class ModelBase {
}
