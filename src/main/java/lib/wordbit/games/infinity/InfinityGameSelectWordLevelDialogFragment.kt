/*
 * Shows a dialog that binds a word-level selection view model to its layout and reacts when that
 * view model emits a close event. The fragment builds the view model through a local factory and
 * hands it to the data-binding layout. It then collects view model events while the view is
 * active. On close it logs an event and reads two boolean flags from its arguments. It then either
 * recreates the host activity, possibly after a native ad, or shows a hint tooltip, and finally
 * dismisses itself.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.SettingsRepository
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGameSelectWordLevelDialogBinding
import lib.wordbit.games.AlphaCrossInfinityActivity
import lib.wordbit.games.WordLevelSource

class InfinityGameSelectWordLevelDialogFragment : BaseCoreDialogFragment() {
    /**
     * The factory builds only InfinityGameSelectWordLevelViewModel, from a new SettingsRepository
     * and a WordLevelSource on the fragment's context; any other requested class throws
     * IllegalArgumentException. It runs on first access of viewModel, in onCreateView, so
     * requireContext has an attached fragment.
     */
    private val viewModel by viewModels<InfinityGameSelectWordLevelViewModel>(factoryProducer =  {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(InfinityGameSelectWordLevelViewModel::class.java)) {
                    return InfinityGameSelectWordLevelViewModel(SettingsRepository(), WordLevelSource(requireContext())) as T
                }
                throw IllegalArgumentException()
            }

        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            FragmentInfinityGameSelectWordLevelDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying the binding to the view's lifecycle keeps bound observable values updating the
        // layout only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and restarts
            // collection when it returns; the coroutine ends when the view is destroyed.
            viewModel.eventChannelFlow
                .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is InfinityGameSelectWordLevelViewModel.ViewEvent.Close -> {
                            EventLogger.sendEventLog("game_infinite_select_level_close")
                            // Missing arguments and missing keys both yield false.
                            val canClaimReward = arguments?.getBoolean("canClaimReward", false) ?: false
                            val shouldShowNativeAd = arguments?.getBoolean("shouldShowNativeAd", false) ?: false
                            // Example: canClaimReward true, shouldShowNativeAd false, host
                            // AlphaCrossInfinityActivity gives setShowInfinityTooltip(true), then
                            // an immediate recreate.
                            if (event.shouldRestart) {
                                val activity = requireActivity()
                                val isInfinity = activity is AlphaCrossInfinityActivity
                                if (isInfinity) {
                                    (activity as AlphaCrossInfinityActivity).setShowInfinityTooltip(canClaimReward)
                                }
                                // With the ad flag set, recreation waits for the ad's afterWork
                                // callback and happens only when the host is the Infinity
                                // activity.
                                if (shouldShowNativeAd) {
                                    if (isInfinity) {
                                        (activity as BaseActivity2).showNativeAd(action = "game_choose_move", force = true, afterWork = { activity.recreate() })
                                    }
                                } else {
                                    activity.recreate()
                                }
                            } else {
                                // Without a restart, the hint tooltip appears at once, but only
                                // for the Infinity activity when a reward can be claimed.
                                val activity = requireActivity()
                                if (activity is AlphaCrossInfinityActivity) {
                                    if (canClaimReward) {
                                        activity.showHintTooltip()
                                    }
                                }
                            }
                            // Every close path reaches this line right after issuing its restart
                            // or tooltip call, without waiting for the ad callback.
                            dismiss()
                        }
                        else -> {}
                    }
                }
        }
    }
}
