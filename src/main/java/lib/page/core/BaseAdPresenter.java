/*
 * Abstract AdCallback type with no members of its own; subclasses supply the callbacks.
 */
package lib.page.core;

public abstract class BaseAdPresenter implements AdCallback {
}
