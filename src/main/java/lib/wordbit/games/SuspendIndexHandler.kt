/*
 * A suspending function that takes an index, ignores it and returns Unit immediately.
 */
package lib.wordbit.games

suspend fun suspendIndexToUnit(i: Int) {
}
