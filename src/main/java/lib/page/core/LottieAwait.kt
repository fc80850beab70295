/*
 * Turns the end of a Lottie animation into a suspension point. A one-shot listener resumes the
 * coroutine, and cancelling the coroutine detaches that listener.
 */
package lib.page.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Plays a Lottie view and waits until its animation ends or is cancelled. */
object LottieAwait {
    suspend fun playAndAwait(view: LottieAnimationView) = suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                // The isActive check keeps a late end callback from resuming a continuation that
                // was already cancelled.
                if (cont.isActive) cont.resume(Unit)
            }
        }
        view.addAnimatorListener(listener)
        cont.invokeOnCancellation { view.removeAnimatorListener(listener) }
        // Playback starts only after the listener is attached, so the end event cannot be missed.
        view.playAnimation()
    }
}
