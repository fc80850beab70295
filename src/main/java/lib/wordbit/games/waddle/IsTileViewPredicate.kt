/*
 * Predicate that is true only for WaddleTextView instances and false for null.
 */
package lib.wordbit.games.waddle

private object IsTileViewPredicate : (Any?) -> Boolean {
	override fun invoke(it: Any?): Boolean = it is WaddleTextView
}
