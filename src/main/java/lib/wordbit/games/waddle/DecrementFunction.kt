/*
 * Returns value minus one; Int.MIN_VALUE wraps to Int.MAX_VALUE on overflow.
 */
package lib.wordbit.games.waddle

class DecrementFunction {
    suspend fun decrement(value: Int): Int {
        return value - 1
    }
}
