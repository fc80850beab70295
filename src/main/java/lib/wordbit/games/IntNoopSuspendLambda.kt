/*
 * Suspending function that accepts an integer and does nothing with it.
 */
package lib.wordbit.games

internal suspend fun invokeWithInt(value: Int) {}
