/*
 * Shows the time attack tutorial as a dialog whose pages and paging come from a view model shared
 * with the host activity. On view creation it fills that view model with four pages, resets it to
 * the first page, binds it to the layout and sends the back key to the view model's game start
 * action. While the fragment is resumed, it sets the window dim from a stored preference.
 */
package lib.wordbit.games

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.FragmentTutorialDialogBinding

class TutorialDialogFragment : BaseCoreDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = nullableBinding!!
    private var nullableBinding: FragmentTutorialDialogBinding? = null

    private val viewModel by activityViewModels<TutorialViewModel>()

    override fun getTheme(): Int {
            return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentTutorialDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty handler discards any failure from the preference read or the dim update
        // instead of letting it crash.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _  -> }) {
            Prefs.getPreferences().run {
                this@TutorialDialogFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Read again each time the fragment reaches RESUMED; a missing key counts as
                    // true, which gives full dim 1.0, otherwise 0.5.
                    val showForBack = getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
                    dialog?.window?.setDimAmount(if (showForBack) 1.0f else 0.5f)
                }
            }
        }
        dialog?.let {
            it.setOnKeyListener(DialogInterface.OnKeyListener{ _, keycode, event ->
                if ((keycode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                    viewModel.onClickGameStart()
                    true
                } else {
                    false
                }
            })
        }
        viewModel.updatePages(
            listOf(
                TutorialViewModel.TutorialPage(
                    "",
                    getString(R.string.game_time_attack_tutorial_page_text_1)
                ),
                TutorialViewModel.TutorialPage(
                    "",
                    getString(R.string.game_time_attack_tutorial_page_text_2)
                ),
                TutorialViewModel.TutorialPage(
                    "",
                    getString(R.string.game_time_attack_tutorial_page_text_3)
                ),
                TutorialViewModel.TutorialPage(
                    "",
                    ""
                )
            )
        )
        // The view model is activity-scoped and outlives this view, so the index is reset each
        // time the view is created.
        viewModel.setCurrentIndex(0)

        EventLogger.sendEventLog("word_search_start_tutorial")
    }
}
