/*
 * Shows a non-cancellable dialog that announces a new time-attack season and reacts to the events
 * its view model emits. The view model is created with a SettingsRepository and bound into the
 * layout. Its event flow is collected only while the view's lifecycle is at least STARTED.
 * Starting the season clears a stored flag and cancels the season notification. It then either
 * opens a tutorial or grants a reward and resumes the timer on the host activity.
 */
package lib.wordbit.games

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.NewSeasonNotifier
import lib.page.core.Prefs
import lib.page.core.SettingsRepository
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentTimeAttackNewSeasonDialogBinding

class TimeAttackNewSeasonDialogFragment : BaseCoreDialogFragment() {
    private var _binding: FragmentTimeAttackNewSeasonDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentTimeAttackNewSeasonDialogBinding get() = _binding!!

    private val _viewModel: TimeAttackNewSeasonViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory can only build TimeAttackNewSeasonViewModel, and any other requested
                // class throws.
                if (!modelClass.isAssignableFrom(TimeAttackNewSeasonViewModel::class.java)) {
                    throw IllegalArgumentException()
                }
                return TimeAttackNewSeasonViewModel(SettingsRepository()) as T
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Turning off cancelation stops outside touches and back presses from closing the dialog.
        isCancelable = false
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The key listener returns true only for the release of the back key, so that
                // release never reaches the activity.
                event.action == KeyEvent.ACTION_UP // consume the back key release
            } else {
                false
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeAttackNewSeasonDialogBinding.inflate(inflater, container, false)
            .also {
                it.viewModel = _viewModel
                // Setting the view's lifecycle owner lets bound observable values in the layout
                // update while the view is alive.
                it.lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // By default, flowWithLifecycle stops collecting below STARTED and restarts collection
            // when the view returns to STARTED.
            _viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is TimeAttackNewSeasonViewModel.ViewEvent.StartNewSeasonEvent -> {
                            // A synchronous commit stores the flag before the host activity is
                            // driven.
                            Prefs.getPreferences().edit(commit = true) {
                                putBoolean("START_NEW_SEASON", false)
                            }
                            // a failure to cancel the notification is ignored
                            runCatching {
                                NotificationManagerCompat.from(requireContext())
                                    .cancel(NewSeasonNotifier.getNotificationId())
                            }

                            val activity = requireActivity()
                            if (activity is AlphaCrossActivity) {
                                // When the tutorial flag was never stored, it defaults to true, so
                                // the tutorial is shown.
                                val hasTimeAttackTutorial = Prefs.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
                                // If the host is not AlphaCrossActivity, the dialog stays open
                                // even though the flag was cleared.
                                dismiss()
                                if (hasTimeAttackTutorial) {
                                    activity.showTutorialFromNewSeasonBanner()
                                } else {
                                    activity.giveRewardAndPlayAnimationForNewSeason()
                                    activity.resumeTimer()
                                }
                            }
                        }

                        is TimeAttackNewSeasonViewModel.ViewEvent.DismissEvent -> {
                            dismiss()
                        }

                        is TimeAttackNewSeasonViewModel.ViewEvent.ExitEvent -> {
                            // Exiting finishes the whole host activity, not just the dialog.
                            requireActivity().finish()
                            dismiss()
                        }
                    }
                }
        }
    }

}
