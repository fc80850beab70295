/*
 * Suspending mapper that returns the entry's value() result unchanged.
 */
package lib.wordbit.games

class ExtractValueMapper {
    suspend fun mapValue(input: CrossWordViewModel.Entry): Any {
        return input.value()
    }
}
