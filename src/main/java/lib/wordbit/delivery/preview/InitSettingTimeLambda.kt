/*
 * Wraps activity.initSettingTime() as a zero-argument function so it can be passed as a callback.
 */
package lib.wordbit.delivery.preview

import kotlin.jvm.internal.Lambda

class InitSettingTimeLambda(private val activity: PreviewMatchingActivity) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.initSettingTime()
    }
}
