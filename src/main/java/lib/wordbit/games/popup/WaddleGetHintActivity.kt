/*
 * Runs a transparent popup activity that offers extra eraser or bulb hints in the Waddle game,
 * chosen by the TYPE string extra. onCreate makes the window translucent and resolves the hint
 * type. It then uses that type to pick log event names, the title text, and the icon, badge count
 * and badge color of the hint view. The ad button logs, posts a WaddleRewardEvent on the default
 * EventBus and finishes; the close button logs and finishes. Eraser offers 3 hints and Bulb 2.
 */
package lib.wordbit.games.popup

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.util.concurrent.CancellationException
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import lib.page.core.GameHintType
import lib.page.core.ScreenUtils
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.ActivityWaddleGetHintBinding
import lib.wordbit.games.waddle.WaddleHintView

class WaddleGetHintActivity : BaseActivity2() {

    data class WaddleRewardEvent(
        val type: GameHintType
    )

    private lateinit var _binding: ActivityWaddleGetHintBinding

    /**
     * Fallback for versions before API 30 that reaches Activity's non-public getActivityOptions
     * and convertToTranslucent through reflection. It calls convertToTranslucent with a null
     * listener and the current options. The listener parameter type is found by scanning
     * Activity's nested classes for a simple name containing TranslucentConversionListener; if
     * several match, the last one wins.
     */
    fun Activity.convertActivityToTranslucent() {
        try {
            val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            val options = getActivityOptions.invoke(this)

            val classes = Activity::class.java.declaredClasses
            var translucentConversionListenerClazz: Class<*>? = null
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }
            val convertToTranslucent = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent", translucentConversionListenerClazz, ActivityOptions::class.java
            )
            convertToTranslucent.isAccessible = true
            convertToTranslucent.invoke(this, null, options)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // 반투명 전환 실패는 무시
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        useLockScreen = false
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        if (Build.VERSION.SDK_INT >= 30) {
            setTranslucent(true)
        } else {
            convertActivityToTranslucent()
        }
        ActivityWaddleGetHintBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WaddleGetHintActivity
            _binding = this
            setContentView(root)
        }

        val key = intent.getStringExtra(TYPE)
        // A missing extra defaults to Eraser; a name that matches no GameHintType makes valueOf
        // throw IllegalArgumentException.
        val type = if (key == null) GameHintType.Eraser else GameHintType.valueOf(key)


        with(ViewExtensions) {
            // 광고보기 버튼
            _binding.showAd.onThrottleClick {
                when (type) {
                    GameHintType.Eraser -> EventLogger.sendEventLog("game_waddle_more_hint_eraser_show_ad")
                    GameHintType.Bulb -> EventLogger.sendEventLog("game_waddle_more_hint_bulb_show_ad")
                }
                // 리워드를 획득함
                intent.getStringExtra(TYPE)?.let {
                    EventBus.getDefault().post(
                        WaddleRewardEvent(
                            GameHintType.valueOf(it)
                        )
                    )
                }
                finish()
            }

            // 닫기 버튼
            _binding.close.onThrottleClick {
                when (type) {
                    GameHintType.Eraser -> EventLogger.sendEventLog("game_waddle_more_hint_eraser_close")
                    GameHintType.Bulb -> EventLogger.sendEventLog("game_waddle_more_hint_bulb_close")
                }
                finish()
            }
        }

        when (type) {
            GameHintType.Eraser -> EventLogger.sendEventLog("game_waddle_more_hint_eraser")
            GameHintType.Bulb -> EventLogger.sendEventLog("game_waddle_more_hint_bulb")
        }

        // 타이틀
        _binding.title02.text = when (type) {
            GameHintType.Eraser -> getString(R.string.game_waddle_get_eraser_hint, 3)
            GameHintType.Bulb -> getString(R.string.game_waddle_get_bulb_hint, 2)
        }

        // 아이콘
        _binding.hintIcon.setType(
            when (type) {
                GameHintType.Eraser -> WaddleHintView.Type.Eraser
                GameHintType.Bulb -> WaddleHintView.Type.Bulb
            }
        )
        _binding.hintIcon.setBadgeText(
            when (type) {
                GameHintType.Eraser -> 3
                GameHintType.Bulb -> 2
            }.toString()
        )
        _binding.hintIcon.setBadgeColor(
            when (type) {
                GameHintType.Eraser -> Color.parseColor("#00bdc3")
                GameHintType.Bulb -> Color.parseColor("#f6b019")
            }
        )

        // 아이콘
        _binding.hintIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, when (type) {
                    GameHintType.Eraser -> R.drawable.ic_waddle_hint_eraser
                    GameHintType.Bulb -> R.drawable.ic_waddle_hint_group
                }, theme
            )
        )

        // 툴팁
        _binding.tooltip.visibility = if (ScreenUtils.hasNotchScreen(this)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        const val TYPE = "TYPE"
    }


}
