/*
 * A TextView that shows an integer score and animates changes to it. setValue runs a short scale
 * pulse on the view and counts the text from the previous value to the new one over 700 ms with a
 * linear interpolator, all inside one AnimatorSet. currentValue is set to the target as soon as
 * the set starts, so a later call counts from that target rather than from the number on screen.
 * The view also reads the saved crossword score list from Prefs as JSON.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lib.page.core.Prefs

class ScoreIncreaseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Start point of the next count animation; begins at 0, which init shows as the initial text.
     */
    private var currentValue = 0
    private var currentBestScore = 0

    private val fps = 30
    private var lastUpdateTime: Long = 0
    private val frameInterval = 67L
    private val frameDelay = 1000L / fps

    init {
        text = currentValue.toString()
    }

    fun setValue(value: Int) {
        val animatorSet = AnimatorSet()
        val animator = ValueAnimator.ofInt(currentValue, value).apply {
            duration = 700
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                // Registers one more throttled text update on every frame
                addUpdateListener { animation ->
                    val currentTime = System.currentTimeMillis()
                    // Throttles these listeners to one text change per more than 67 ms, with
                    // lastUpdateTime shared by every listener added so far.
                    if (currentTime - lastUpdateTime > frameInterval) {
                        setText(animation.getAnimatedValue().toString())
                        lastUpdateTime = currentTime
                    }
                }
                // The outer listener sets the text on every frame without throttling, so the final
                // frame shows the target value.
                setText((animation.getAnimatedValue() as Int).toString())
            }
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    removeUpdateListener(null)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        val animatorUpX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.5f).setDuration(150)
        val animatorDownX = ObjectAnimator.ofFloat(this, "scaleX", 1.5f, 1f).setDuration(150)
        val animatorUpY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.5f).setDuration(150)
        val animatorDownY = ObjectAnimator.ofFloat(this, "scaleY", 1.5f, 1f).setDuration(150)

        // Each Builder call is relative to animatorUpX: animatorUpY and animatorDownY start with
        // it, and animatorDownX starts after it ends at 150 ms.
        animatorSet.play(animatorUpX)
            .with(animatorUpY)
            .before(animatorDownX)
            .with(animatorDownY)
        // The count starts when animatorDownY ends at 150 ms, so it runs alongside animatorDownX.
        animatorSet.play(animator).after(animatorDownY)

        animatorSet.start()
        currentValue = value
    }


    /**
     * Parses the JSON array stored under CROSS_WORD_SCORE into ScoreEntry objects; the default
     * "[]" yields an empty list.
     */
    fun getScoreListFromPreferences(): ArrayList<LeaderBoardActivity.ScoreEntry> {
        val json = Prefs.getString("CROSS_WORD_SCORE", "[]")
        val type = object: TypeToken<ArrayList<LeaderBoardActivity.ScoreEntry>>(){}.type
        return Gson().fromJson(json, type)
    }

}
