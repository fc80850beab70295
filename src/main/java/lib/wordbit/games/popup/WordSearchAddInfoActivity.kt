/*
 * Shows the reward popup as a translucent activity and binds WordSearchAddInfoViewModel to the
 * inflated layout. Each UI event the view model emits goes to a RewardEventCollector, which posts
 * results and closes this activity. The ALREADY_UNLOCKED boolean extra, false when absent, selects
 * the log names both here and in the collector. ShowResultEvent and RewardEvent are the EventBus
 * payloads that collector posts.
 */
package lib.wordbit.games.popup

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.CancellationException
import lib.page.core.BaseActivity2
import lib.page.core.XpSettings
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.databinding.DialogInfoPopupReward1Binding
import lib.wordbit.games.WordSearchAddInfoViewModel

class WordSearchAddInfoActivity : BaseActivity2() {
    lateinit var binding: DialogInfoPopupReward1Binding
    private val viewModel: WordSearchAddInfoViewModel by viewModels()

    /**
     * Calls the non-public Activity methods getActivityOptions and convertToTranslucent by
     * reflection. The listener parameter type is found by a name match among Activity's nested
     * classes and passed as null. Any failure other than CancellationException is ignored, so
     * onCreate carries on.
     */
    fun Activity.convertActivityToTranslucent() {
        try {
            val getActivityOptions = Activity::class.java.getDeclaredMethod(
                "getActivityOptions"
            )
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
                "convertToTranslucent",
                translucentConversionListenerClazz, ActivityOptions::class.java
            )
            convertToTranslucent.isAccessible = true
            convertToTranslucent.invoke(this, null, options)
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Throwable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while BaseActivity2's
        // onCreate runs.
        useLockScreen = false
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // setTranslucent is public API from level 30; older versions fall back to the reflection
        // helper.
        if (Build.VERSION.SDK_INT >= 30) {
            setTranslucent(true)
        } else {
            convertActivityToTranslucent()
        }

        binding = DialogInfoPopupReward1Binding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this@WordSearchAddInfoActivity
        }
        setContentView(binding.root)
        // INVISIBLE keeps textView45's space in the layout, whereas the tooltip below uses GONE
        // and collapses.
        binding.textView45.visibility = View.INVISIBLE

        val isAlreadyUnlocked = intent.getBooleanExtra(ALREADY_UNLOCKED, false)
        if(isAlreadyUnlocked){
            EventLogger.sendEventLog("game_infinite_af_unlock_reward_activity")
        }else{
            EventLogger.sendEventLog("game_infinite_unlock_reward_activity")
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. flowOn moves just the
            // upstream to Dispatchers.Default, so the collector's posts and finish() run in
            // lifecycleScope's context.
            viewModel.eventChannelFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .flowOn(Dispatchers.Default).collect(RewardEventCollector(this@WordSearchAddInfoActivity, isAlreadyUnlocked))
        }

        binding.tooltip.visibility = if(XpSettings.useXp(this)) View.VISIBLE else View.GONE
    }

    data class ShowResultEvent(val shouldShowResult: Boolean)
    /**
     * type is "extend" unless a caller passes another value.
     */
    data class RewardEvent(val word: String, val type: String = "extend")
    companion object{
        const val ALREADY_UNLOCKED  = "ALREADY_UNLOCKED"
    }
}
