/*
 * Shows the crossword game's continue prompt as a dialog that the player cannot dismiss by tapping
 * outside or pressing back. It shares its view model with the host activity and binds it into the
 * layout. When the view is created, it resets that view model and logs whether the screen is
 * locked. While the dialog is resumed, it shows a tooltip if the keyguard is locked. It counts
 * down from the state's maxSecond, pushes each value into the view model, and at zero cancels and
 * closes itself.
 */
package lib.wordbit.games

import android.app.Dialog
import android.app.KeyguardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import lib.page.core.GameConditions
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGameContinueDialogBinding

class CrosswordGameContinueDialogFragment : BaseCoreDialogFragment() {
    /**
     * Scoped to the activity, so the host sees the same state that this dialog updates.
     */
    private val viewModel: CrosswordGameContinueViewModel by activityViewModels()

    private var nullableBinding: FragmentCrosswordGameContinueDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = nullableBinding!!

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Continue
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            setCanceledOnTouchOutside(false)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCrosswordGameContinueDialogBinding
            .inflate(inflater, container, false)
            .apply {
                nullableBinding = this

                viewModel = this@CrosswordGameContinueDialogFragment.viewModel
                lifecycleOwner = viewLifecycleOwner

                // Any host other than AlphaCrossActivity is cast to AlphaCrossInfinityActivity, so
                // the dialog may only be shown from one of those two.
                val config = when (activity) {
                    is AlphaCrossActivity -> (activity as AlphaCrossActivity).config
                    else -> (activity as AlphaCrossInfinityActivity).config
                }
                textView18.text = getString(R.string.game_time_attack_continue_plus_second, config.continueBonusSecond())
            }.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not keep them after the view is gone.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCancelable(false)
        }

        // Runs before the collectors below start, so the countdown reads fresh state.
        viewModel.resetState()

        if (GameConditions.isLockScreen(requireContext())) {
            EventLogger.sendEventLog("word_search_continue_popup_lock")
        } else {
            EventLogger.sendEventLog("word_search_continue_popup_unlock")
        }

        viewLifecycleOwner.lifecycleScope.launch {
        // The block runs again on every resume, which re-checks the lock and logs once more each
        // time.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            binding.tooltip.isVisible = ContextCompat.getSystemService(requireContext(), KeyguardManager::class.java)?.isKeyguardLocked == true
            EventLogger.sendEventLog("word_search_continue_lock_balloon")
        } }

        // 남은 초를 1초 간격으로 카운트다운
        viewLifecycleOwner.lifecycleScope.launch {
            // Identical maxSecond values do not restart the countdown, while a new one cancels the
            // running one. For example, maxSecond 3 emits 3 at once, then 2, 1 and 0 one second
            // apart. Because flowWithLifecycle recollects upstream after the view stops and starts
            // again, the countdown begins over from maxSecond.
            viewModel.stateFlow.map { it.maxSecond }
                .distinctUntilChanged()
                .transformLatest {
                    emitAll(
                        flow {
                            (it downTo 0).forEachIndexed { index, second ->
                                if (index != 0) delay(1000L)
                                emit(second)
                            }
                        }
                    )
                }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    viewModel.setCurrentSecond(it)
                    // Reaching zero is handled the same as the player choosing cancel.
                    if (it == 0) {
                        viewModel.onClickCancel()
                        this@CrosswordGameContinueDialogFragment.dismiss()
                    }
                }
        }
    }

}
