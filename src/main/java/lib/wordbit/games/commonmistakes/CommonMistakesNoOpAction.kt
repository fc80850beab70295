/*
 * Function object that does nothing when invoked, for any place needing a () -> Unit.
 */
package lib.wordbit.games.commonmistakes

internal object CommonMistakesNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
