/*
 * Wraps the activity's finish call as a no-argument function value.
 */
package lib.wordbit.delivery.matching

class FinishAction(
    private val activity: MatchingGameActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
