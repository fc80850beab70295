/*
 * Wraps activity.finish() as a zero-argument function so it can serve as a callback.
 */
package lib.wordbit.delivery.preview

import kotlin.jvm.internal.Lambda

class FinishActivityLambda(private val activity: PreviewMatchingActivity) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
