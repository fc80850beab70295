/*
 * Empty abstract base type for events, with no members declared.
 */
package lib.page.core;

public abstract class EventBase {
}
