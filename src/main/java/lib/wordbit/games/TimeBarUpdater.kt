package lib.wordbit.games

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import lib.page.core.IconTransformation
import lib.page.core.TextJoiner

/**
 * Called with the remaining progress in percent. It rebuilds the bar drawable, icon and label on
 * every call.
 */
class TimeBarUpdater(
    private val activity: AlphaCrossActivity
) : Function1<Int, Unit> {

    override operator fun invoke(p1: Int) = updateTimeBar(p1)
    fun updateTimeBar(progress: Int) {
        // 1. 색상 결정
        val progressText = "$progress"
        // Bands are 61-100 Plenty, 31-60 Half and 16-30 Low. Any other value maps to Critical.
        // Every non-critical band stops the sound so the warning ends once progress rises again.
        val style = when (progress) {
            in 61..100 -> {
                activity.soundPoolManager.stop()
                AlphaCrossActivity.TimeBarStyle.Plenty
            }

            in 31..60 -> {
                activity.soundPoolManager.stop()
                AlphaCrossActivity.TimeBarStyle.Half
            }

            in 16..30 -> {
                activity.soundPoolManager.stop()
                AlphaCrossActivity.TimeBarStyle.Low
            }

            else -> {
                // Only 5 or below plays the emergency sound. Values 6-15 are Critical but silent.
                if (progress <= 5) {
                    activity.soundPoolManager.play(SoundEffect.SoundEffectType.Emergency)
                }
                AlphaCrossActivity.TimeBarStyle.Critical
            }
        }

        // 2. 투명 배경 (30% 불투명)
        val backgroundDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The alpha byte 0x4D is 77, and 77/255 is about 0.30.
                setColor(0x4D61DDFF)
                cornerRadius = TextJoiner.dpToPx(7).toFloat()
            }

        // 3. 진행 부분(바) - 단계별 색의 그라데이션
        val progressDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            style.colors().toTypedArray().toIntArray()
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = TextJoiner.dpToPx(7).toFloat()
        }

        // 4. ClipDrawable로 진행도를 좌->우로 채우기
        val clipDrawable =
            ClipDrawable(
                progressDrawable,
                Gravity.START,
                ClipDrawable.HORIZONTAL
            )

        // 5. LayerDrawable (배경 + 진행)
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(backgroundDrawable, clipDrawable)).apply {
            // ProgressBar sets the clip level only on the layer tagged android.R.id.progress, so
            // these ids must stay.
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }

        // 6. RTL 설정
        activity.binding.timeBar.scaleX =  if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f

        // 7. ProgressBar에 적용
        activity.binding.timeBar.progressDrawable = layerDrawable
        // Max is set before progress because ProgressBar clamps progress to the current max.
        activity.binding.timeBar.max = 100
        activity.binding.timeBar.progress = progress

        // 진행 위치에 아이콘 맞추기
        val timeBar = activity.binding.timeBar
        val timeProgress = activity.binding.timeProgress
        // This runs after progress is set so the icon follows the new fill position.
        activity.updateImagePosition(timeBar, timeProgress)

        // Glide.with can throw once the activity is destroyed. Any failure keeps the previous
        // icon.
        try {
            Glide.with(activity).load(style.iconRes())
                .transform(IconTransformation(activity))
                .into(activity.binding.timeProgress)
        } catch (_: Throwable) { }
        activity.binding.watchField.text = progressText

        val base = activity.limitTime / 3
        // Thirds of limitTime, for example 90 gives base 30: first flag at elapsedTime ≤ 60,
        // second at ≤ 30. Because of else-if, at most one flag changes per call.
        if (!activity.firstThirdReached && (activity.elapsedTime <= base * 2)) {
            activity.firstThirdReached = true
        } else if (!activity.secondThirdReached && (activity.elapsedTime <= base)) {
            activity.secondThirdReached = true
        } else if (!activity.fullTimeReached) {
            activity.elapsedTime
        }
    }
}
