/*
 * Combines the Chainable and BaseContract interfaces into one type without adding members.
 */
package lib.page.core;

public interface ListenerContract extends Chainable, BaseContract
{

}
