/*
 * Chainable type whose chain call links two steps, arguments and a range.
 */
package lib.page.core;

import kotlin.Pair;

import java.util.List;

public interface ChainBuilder extends Chainable {
   ChainBuilder chain(ChainStep previous, List<Object> args, ChainStep next, Pair range);
}
