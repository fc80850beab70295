/*
 * Sets the stage field to "Stage " followed by the given number, with only the "Stage " prefix
 * coloured.
 */
package lib.wordbit.games

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

class StageTextCoroutine(private val activity: AlphaCrossInfinityActivity) {

    suspend fun invokeStage(newStage: Int) {
        activity.binding.stageField.text = SpannedString(SpannableStringBuilder().apply {
            // The INCLUSIVE_EXCLUSIVE flag stops the span from spreading over text appended after
            // it, so the number keeps the view's default colour.
            append(
                "Stage ", ForegroundColorSpan(
                    Color.parseColor("#d7f1ff")
                ), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(newStage.toString())
        })
    }

}
