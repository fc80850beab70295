/*
 * Shows a see-through intro screen for the word search unlock reward. onCreate makes the window
 * transparent, binds the layout to GameIntroViewModel and logs the visit. It then feeds the view
 * model's events to an IntroEventCollector, which posts a bus event and finishes the activity.
 */
package lib.wordbit.games

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.databinding.ActivityGameIntroBinding
import java.lang.reflect.Method
import java.util.concurrent.CancellationException

class GameIntroActivity : BaseActivity2() {
    /**
     * Posted when the user asks for the ad; type is "extend" when built without an argument.
     */
    data class RewardEvent(val type: String = "extend")
    /**
     * Posted on close, carrying the flag from the view model's Close event.
     */
    data class ShowResultEvent(val shouldShowResult: Boolean)

    private val viewModel: GameIntroViewModel by viewModels()
    private var binding: ActivityGameIntroBinding? = null

    // 윈도우 투명화
    fun convertActivityToTranslucent(activity: Activity) {
        try {
            // Both hidden Activity methods are reached by reflection. The nested listener class is
            // found by name only to match convertToTranslucent's signature, and null is passed as
            // the listener itself.
            val getActivityOptions: Method =
                Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            val options: Any? = getActivityOptions.invoke(activity)
            var translucentConversionListenerClazz: Class<*>? = null
            val classes = Activity::class.java.declaredClasses
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }

            val convertToTranslucent: Method = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                translucentConversionListenerClazz,
                ActivityOptions::class.java
            )
            convertToTranslucent.isAccessible = true
            convertToTranslucent.invoke(activity, null, options)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Reflection failures leave the window as it is
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        useLockScreen = false
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setTranslucent is public from API 30; older versions fall back to the reflective path
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        } else {
            convertActivityToTranslucent(this)
        }
        binding = ActivityGameIntroBinding.inflate(layoutInflater).also { it1 ->
            it1.viewModel = viewModel
            it1.lifecycleOwner = this
            setContentView(it1.root)
        }

        EventLogger.sendEventLog("word_search_unlock_reward_activity")
        // flowWithLifecycle pauses collection below STARTED, so events wait in the view model's
        // channel meanwhile. flowOn moves only upstream work to Default, while the collector and
        // its finish() run on the main thread.
        lifecycleScope.launch {
            val flow = viewModel.eventChannelFlow
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
            flow.collect(IntroEventCollector(this@GameIntroActivity))
        }
    }
}
