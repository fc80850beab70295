/*
 * Suspending function that returns the list's element count, which is zero for an empty list.
 */
package lib.wordbit.games

internal suspend fun countList(list: List<*>): Int = list.size
