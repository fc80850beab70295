/*
 * Renders the statistics scroll view into a bitmap and completes the shared deferred held in mc
 * with it.
 */
package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

suspend fun scrollBitmapLoader(reinit : Boolean, mc: Ref.ObjectRef<CompletableDeferred<Bitmap?>>, activity: LearnStatisticsActivity){
    // On reinit, any waiter on the old deferred gets null, and a fresh deferred replaces it before
    // the capture.
    if (reinit) {
        mc.element.complete(null)
        mc.element = CompletableDeferred()
    }
    val r = mc.element;
    val constraintLayoutLearnStatisticsScroll = activity.binding.layoutLearnStatisticsScroll
    val w = activity.binding.layoutLearnStatisticsScroll.getChildAt(0).width
    val h = activity.binding.layoutLearnStatisticsScroll.getChildAt(0).height
    val bitmap = activity.getBitmapFromView(constraintLayoutLearnStatisticsScroll, w, h)
    r.complete(bitmap)
}
