/*
 * Starts the activity's ad controller when invoked; does nothing if absent.
 */
package lib.wordbit.games

class AdShowAction(
    private val activity: AlphaCrossReviewInfinityActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.adController?.start(activity)
    }
}
