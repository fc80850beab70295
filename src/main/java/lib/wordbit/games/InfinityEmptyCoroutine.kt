/*
 * An extension on the activity with an empty body, so calling it has no effect.
 */
package lib.wordbit.games

internal fun AlphaCrossInfinityActivity.emptyCoroutine(): Unit {

}
