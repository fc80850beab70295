/*
 * Shows hint words in a dialog backed by HintWordsViewModel, whose stateFlow decides whether the
 * host's banner ad is controlled. When the view is created it posts a banner pause through
 * EventBus, and dismiss, dismissAllowingStateLoss and onCancel each post a banner start.
 * View-model UI events are collected while the view is at least started: GoToWordInfo opens
 * ContentPopupActivity for the word, and ConfirmEvent closes the dialog. Each time the view
 * reaches RESUMED, the view model is asked to refresh through onRequestChange.
 */
package lib.wordbit.games

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.SavedStateViewModelFactory
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BannerControlEvent
import lib.page.core.BaseActivity2
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentHintWordsDialogBinding
import lib.wordbit.editedlist.ContentPopupActivity

class HintWordsDialogFragment: BaseCoreDialogFragment() {
    /**
     * The view model is scoped to this fragment and created through a SavedStateViewModelFactory.
     */
    private val viewModel: HintWordsViewModel by viewModels { SavedStateViewModelFactory() }

    /**
     * Supplies the dialog theme for this fragment.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentHintWordsDialogBinding
            .inflate(inflater, container, false).let {
                binding ->
                binding.viewModel = viewModel
                // Ties binding observation to the view lifecycle, so bound observables stop
                // updating once the dialog's view is destroyed.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.root
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pause the banner while the dialog is shown; it is restarted on dismiss
        kotlin.runCatching {
            // runCatching swallows any exception here, such as requireActivity throwing when
            // detached. A host that is not a BaseActivity2 simply gets no event.
            if (viewModel.stateFlow.value.shouldControlAd) {
                (requireActivity() as? BaseActivity2)?.let {
                    EventBus.getDefault().post(
                        BannerControlEvent(
                            it,
                            BannerControlEvent.Action.BannerPause.BANNER_PAUSE
                        )
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED. flowOn affects only upstream work,
            // so the collect block still runs on the lifecycleScope's main dispatcher, where
            // startActivity and dismiss are called.
            viewModel.eventChannelFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { event ->
                    when (event) {
                        is HintWordsViewModel.UiEvent.GoToWordInfo -> {
                            // These extras tell ContentPopupActivity which word to show, plus the
                            // icon and stage values it receives.
                            val bundle = Bundle().apply {
                                putInt("item_id", event.itemId)
                                putInt("icon", R.drawable.menu_bookmark_icon)
                                putString("stage", "random_game_hint")
                            }
                            val intent = Intent(
                                requireContext(),
                                ContentPopupActivity::class.java
                            ).apply {
                                putExtras(bundle)
                            }
                            requireActivity().startActivity(intent)
                        }

                        HintWordsViewModel.UiEvent.ConfirmEvent -> {
                            // Goes through the overridden dismiss, so the banner start event is
                            // posted too.
                            dismiss()
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again on every return to RESUMED, for example after coming back from
            // ContentPopupActivity, so onRequestChange is called once per resume.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.onRequestChange()
            }
        }
    }

    /**
     * Posts BANNER_START after the dialog closes. It uses the nullable activity, so a detached
     * fragment just skips the post.
     */
    override fun dismiss() {
        super.dismiss()
        kotlin.runCatching {
            if (viewModel.stateFlow.value.shouldControlAd) {
                (activity as? BaseActivity2)?.let {
                    EventBus.getDefault().post(
                        BannerControlEvent(
                            it,
                            BannerControlEvent.Action.BannerPause.BANNER_START
                        )
                    )
                }
            }
        }
    }

    /**
     * A cancel from the back key or an outside touch posts the same banner start as dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        kotlin.runCatching {
            if (viewModel.stateFlow.value.shouldControlAd) {
                (activity as? BaseActivity2)?.let {
                    EventBus.getDefault().post(
                        BannerControlEvent(
                            it,
                            BannerControlEvent.Action.BannerPause.BANNER_START
                        )
                    )
                }
            }
        }
    }

    /**
     * Same banner restart as dismiss, for dismissals allowed after state has been saved.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        kotlin.runCatching {
            if (viewModel.stateFlow.value.shouldControlAd) {
                (activity as? BaseActivity2)?.let {
                    EventBus.getDefault().post(
                        BannerControlEvent(
                            it,
                            BannerControlEvent.Action.BannerPause.BANNER_START
                        )
                    )
                }
            }
        }
    }
}
