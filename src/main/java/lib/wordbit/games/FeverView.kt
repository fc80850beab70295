/*
 * Fills the whole view with a vertical gradient whose top color cycles through five colors while
 * the bottom stays one fixed dark color. start() shows the view and, on the hosting context's
 * lifecycleScope, fades the top from black to the first color over 1200 ms, then hands off to an
 * endless loop that blends each color into the next. Each frame rebuilds the shader on the shared
 * paint and requests a redraw about every 16 ms, and onDraw only paints with it. stop() cancels
 * the loop's stored job and hides the view. Nothing is launched unless the context is a
 * LifecycleOwner.
 */
package lib.wordbit.games

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FeverView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Guards start() and stop() so each acts only on a real state change, and repeated start()
     * calls launch no extra coroutines.
     */
    var isStart = false

    /**
     * Holds only the color loop's job from startColorLoop; the intro fade coroutine is not kept
     * here.
     */
    var animationJob: Job? = null

    /**
     * Length of one blend segment; ratio is elapsed divided by this, so 600 ms elapsed gives 0.5.
     */
    private val durationMs = 1200L

    private val feverColors = listOf("#007463", "#005780", "#001A80", "#490081", "#7D0077").map { Color.parseColor(it) }
    /**
     * Every entry is the same color, so the gradient bottom never changes; it is indexed in step
     * with feverColors.
     */
    private val dimColors = listOf("#12172F", "#12172F", "#12172F", "#12172F", "#12172F").map { Color.parseColor(it) }
    /**
     * Shared between the animation coroutines, which replace its shader each frame, and onDraw,
     * which paints with it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    init {
        // Stays hidden until start() makes it visible.
        visibility = INVISIBLE
    }

    @SuppressLint("DrawAllocation")
    private fun startColorLoop() {
        val owner = context as? LifecycleOwner
        // The job is tied to the owner's lifecycle, so it ends when the owner is destroyed; if the
        // context is not a LifecycleOwner, animationJob becomes null.
        animationJob = owner?.lifecycleScope?.launch {
            var index = 0
            while (isActive) {
                val fromColor = feverColors[index % feverColors.size]
                // The modulo wraps the last color back to the first, so index 4 blends color 4
                // into color 0.
                val toColor = feverColors[(index + 1) % feverColors.size]
                val fromDim = dimColors[index % dimColors.size]

                val startTime = System.currentTimeMillis()
                // At 16 ms per step this gives about 75 frames per segment; ratio stays below 1,
                // and the next segment starts exactly at toColor.
                while (System.currentTimeMillis() - startTime < durationMs) {
                    val ratio = (System.currentTimeMillis() - startTime).toFloat() / durationMs
                    val color = ColorUtils.blendARGB(fromColor, toColor, ratio)
                    val bottom = fromDim
                    // height is read on every frame, so a resized view still gets a full-height
                    // gradient.
                    paint.shader = LinearGradient(
                        0f, 0f, 0f, height.toFloat(),
                        color, bottom, Shader.TileMode.CLAMP
                    )
                    postInvalidate()
                    // delay is a cancellation point, so cancel() ends the loop here.
                    delay(16)
                }

                // Keeps index within 0..4.
                index = (index + 1) % feverColors.size // 다음 색상으로 넘어가 루프 계속
            }
        }
    }

    @SuppressLint("DrawAllocation")
    private fun playIntroFade() {
        val owner = context as? LifecycleOwner
        owner?.lifecycleScope?.launch {
            // The intro starts from opaque black.
            val fromColor = Color.parseColor("#000000")
            val toColor = feverColors[0]
            val startTime = System.currentTimeMillis()
            while (System.currentTimeMillis() - startTime < durationMs) {
                val ratio = (System.currentTimeMillis() - startTime).toFloat() / durationMs
                val color = ColorUtils.blendARGB(fromColor, toColor, ratio)
                paint.shader = LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    color, dimColors[0], Shader.TileMode.CLAMP
                )
                postInvalidate()
                delay(16)
            }
            // The loop begins at feverColors[0], where the fade ended, so the color does not jump.
            startColorLoop() // 색상 루프 시작
        }
    }

    fun start() {
        if (!isStart) {
            isStart = true
            visibility = VISIBLE
            playIntroFade()
        }
    }

    fun stop() {
        if (isStart) {
            isStart = false
            // GONE also removes the view from layout, unlike the INVISIBLE set in init.
            animationJob?.cancel()
            visibility = GONE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
