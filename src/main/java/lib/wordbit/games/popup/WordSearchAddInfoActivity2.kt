/*
 * Shows the lock-screen variant of the reward popup, with the same translucent window, layout and
 * view model as WordSearchAddInfoActivity. It extends LockScreenActivity2 instead and sends events
 * to LockRewardEventCollector, whose Continue opens WordSearchAddInfoActivity. Its own
 * ShowResultEvent type is separate from the other activity's.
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
import lib.page.core.XpSettings
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.databinding.DialogInfoPopupReward1Binding
import lib.wordbit.games.WordSearchAddInfoViewModel

class WordSearchAddInfoActivity2 : LockScreenActivity2() {
    lateinit var binding: DialogInfoPopupReward1Binding
    private val viewModel: WordSearchAddInfoViewModel by viewModels()

    /**
     * Same reflection path as in WordSearchAddInfoActivity; failures other than
     * CancellationException are swallowed.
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
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // API 30 and above use the public setTranslucent; below that the reflection helper is
        // tried.
        if (Build.VERSION.SDK_INT >= 30) {
            setTranslucent(true)
        } else {
            convertActivityToTranslucent()
        }

        binding = DialogInfoPopupReward1Binding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this@WordSearchAddInfoActivity2
        }
        setContentView(binding.root)
        // No ALREADY_UNLOCKED extra is read here and textView45 is left visible, so the open log
        // name never varies.
        EventLogger.sendEventLog("game_infinite_lock_reward_activity")

        lifecycleScope.launch {
            // Collected only while STARTED; the collector's finish() and startActivity run in
            // lifecycleScope's context, not on Dispatchers.Default.
            viewModel.eventChannelFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .flowOn(Dispatchers.Default).collect(LockRewardEventCollector(this@WordSearchAddInfoActivity2))
        }

        // The tooltip shows under the same XpSettings.useXp condition that triggers the
        // collector's toast.
        binding.tooltip.visibility = if(XpSettings.useXp(this)) View.VISIBLE else View.GONE
    }

    /**
     * Unrelated to WordSearchAddInfoActivity.ShowResultEvent, so EventBus subscribers to one class
     * do not receive the other.
     */
    data class ShowResultEvent(val shouldShowResult: Boolean)
}
