/*
 * Shows a dialog bound to GameNoInternetViewModel through data binding and closes itself when the
 * view model emits a dismissal event. The layout receives the view model, and onViewCreated starts
 * collecting the view model's event flow. EventCollector turns each received event into an action
 * on the fragment.
 */
package lib.wordbit.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentGameNoInternetDialogBinding

class GameNoInternetDialogFragment : BaseCoreDialogFragment() {
    /**
     * Supplies the style resource used as this dialog's theme.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    /**
     * viewModels() scopes the view model to this fragment, so it and its event channel survive
     * configuration changes.
     */
    private val viewModel: GameNoInternetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGameNoInternetDialogBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@GameNoInternetDialogFragment.viewModel
            // Ties data-bound layout updates to the view lifecycle so they stop once the view is
            // destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine ends with the view, and flowWithLifecycle pauses collection while the
            // fragment is below STARTED; since the channel behind this flow has no buffer, a send
            // made meanwhile waits until collection resumes.
            viewModel.eventChannelFlow.flowWithLifecycle(this@GameNoInternetDialogFragment.lifecycle)
                .flowOn(Dispatchers.Main)
                .collect(EventCollector(this@GameNoInternetDialogFragment))
        }
    }

    private class EventCollector(
        val fragment: GameNoInternetDialogFragment
    ) : FlowCollector<GameNoInternetViewModel.GameNoInternetEvent> {
        override suspend fun emit(value: GameNoInternetViewModel.GameNoInternetEvent) {
            handleEvent(value)
        }

        suspend fun handleEvent(event: GameNoInternetViewModel.GameNoInternetEvent) {
            when(event) {
                // A dismissal event calls dismiss() on the fragment this collector was constructed
                // with.
                GameNoInternetViewModel.GameNoInternetEvent.GameNoInternetDismissed -> fragment.dismiss()
            }
        }
    }
}
