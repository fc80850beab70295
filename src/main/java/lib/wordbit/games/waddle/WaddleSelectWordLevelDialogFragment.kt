/*
 * Shows a dialog for choosing a word level in the Waddle game, creating its view model from a
 * WordLevelSource through a custom factory and binding it to the inflated layout. Once the view
 * exists, it passes the tutorial flag from the arguments to the view model, adds spacing to the
 * first and last list rows, and collects view model events while the view is at least started. A
 * Close event goes to the hosting WaddleActivity, which either recreates itself or navigates,
 * depending on the tutorial flag and the restart request. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package lib.wordbit.games.waddle

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.page.core.navigateBack
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddleSelectWordLevelDialogBinding
import lib.wordbit.games.WordLevelSource
import lib.wordbit.games.waddle.WaddleSelectWordLevelViewModel.LevelEvent
import kotlin.math.roundToInt

class WaddleSelectWordLevelDialogFragment : BaseCoreDialogFragment() {

    private var _binding: FragmentWaddleSelectWordLevelDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private val viewModel: WaddleSelectWordLevelViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only the level view model is supported; asking for any other class throws.
                    if (!modelClass.isAssignableFrom(WaddleSelectWordLevelViewModel::class.java)) {
                        throw IllegalArgumentException()
                    }
                    // The factory runs on first access of viewModel, so the fragment must be
                    // attached to a context by then.
                    val wordLevelDao = WordLevelSource(requireContext())
                    return WaddleSelectWordLevelViewModel(wordLevelDao) as T
                }
            }
        }
    )

    companion object {
        const val TAG = "WaddleSelectWordLevelDialog"
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWaddleSelectWordLevelDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties binding observers to the view lifecycle rather than the fragment, so they stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFragment()
        binding.wordLevels.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // A view being removed reports -1, and such views get no offsets.
                val position = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return

                // With 5 items, position 0 gets a 49dp top offset and position 4 gets a 12dp
                // bottom offset. With a single item, the first branch matches, so only the top
                // offset applies.
                when (position) {
                    0 -> {
                        // 첫 번째 아이템
                        outRect.top = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics
                        ).roundToInt()
                    }
                    state.itemCount - 1 -> {
                        // 마지막 아이템
                        outRect.bottom = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                        ).roundToInt()
                    }
                }
            }
        })

        // Collection pauses below STARTED and resumes afterwards, and the coroutine is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(DialogEventCollector(this@WaddleSelectWordLevelDialogFragment))
        }
    }

    private fun initializeFragment() {
        // If no arguments bundle was set, requireArguments throws, and the flag falls back to
        // false.
        runCatching {
            viewModel.updateIsFromTutorial(requireArguments().getBoolean("IS_FROM_TUTORIAL", false))
        }.onFailure {
            viewModel.updateIsFromTutorial(false)
        }
    }

    /**
     * Only Close events lead to any action; every other event is ignored.
     */
    private class DialogEventCollector(private val fragment: WaddleSelectWordLevelDialogFragment) :
        FlowCollector<LevelEvent> {

        override suspend fun emit(value: LevelEvent) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: LevelEvent) = fragment.run {
            when (event) {
                is LevelEvent.Close -> {
                    val activity = requireActivity()
                    if (event.isFromTutorial) {
                        (activity as? WaddleActivity)?.apply {
                            // The dialog is dismissed and user data is saved first, then state
                            // saving is turned off before the activity is recreated.
                            dismiss()
                            saveUserData()
                            setShouldSaveCurrentState(false)
                            if (event.shouldRestart) {
                                setShouldShowHintTooltip(true)
                            }
                            // A restart recreates the activity at once. Otherwise the media is
                            // paused, a native ad is forced, and the ad callback resumes the media
                            // and then recreates the activity.
                            if (event.shouldRestart) recreate()
                            else {
                                pauseMediaPlayer()
                                showNativeAd("game_choose_move", force = true) {
                                    resumeMediaPlayer()
                                    recreate()
                                }
                            }
                        }
                    }
                    else {
                        (activity as? WaddleActivity)?.apply {
                            if (event.shouldRestart) {
                                // A failure to navigate is swallowed, so the dismiss and the
                                // tooltip still run.
                                runCatching {
                                    customNavController.navigateTo("WaddleTutorialDialog", 1)
                                }
                                fragment.dismiss()
                                showHintTooltip()
                            }
                            else {
                                // When no restart is requested, the user simply goes back one
                                // screen.
                                customNavController.navigateBack()
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }
}
