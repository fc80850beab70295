/*
 * Declares an empty abstract class, which can be extended but never instantiated directly.
 */
package lib.page.core;

public abstract class AbstractTask
{


}
