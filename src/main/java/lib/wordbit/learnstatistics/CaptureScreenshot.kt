package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

suspend fun captureScreenshot(activity: LearnStatisticsActivity, canvas: Canvas, mc: Ref.ObjectRef<CompletableDeferred<Bitmap?>>, bitmap : Bitmap){
    // Draws the main layout into the given canvas before the buttons change visibility.
    activity.binding.layoutLearnStatisticsMain.draw(canvas)
    activity.goneBtnForScreen(true)
    // hand the captured bitmap to the waiting side, then stop the screen job
    mc.element.complete(bitmap)
    // Cancelled only after the hand-off, so the bitmap is passed on before the job stops.
    activity.screenjob.cancel();
}
