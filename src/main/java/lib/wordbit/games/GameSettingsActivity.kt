/*
 * Shows the game settings screen, binds a GameSettingsViewModel to the layout and acts on the
 * one-off events that the view model emits. A custom factory builds the view model with a server
 * connector, a feedback use case and a word level source, each given this activity. Events from
 * eventFlow are collected only while the activity is at least STARTED. The nested collector turns
 * each event into finishing the screen, showing a reset dialog, launching sign-in or showing a
 * toast. Sign-in results come back through a registered result launcher and go to the view model.
 */
package lib.wordbit.games

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.GithubFeedbackUseCase
import lib.page.core.OkGameServerConnector
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityGameSettingsBinding

class GameSettingsActivity : LockScreenActivity2() {

    /**
     * Holds the activity so that each event can act on its fragment manager, its result launcher
     * or finish().
     */
    class ViewModelEventCollector(
        private val activity: GameSettingsActivity
    ) : FlowCollector<GameSettingsViewModel.Event> {

        override suspend fun emit(value: GameSettingsViewModel.Event) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: GameSettingsViewModel.Event) {
            when (event) {
                GameSettingsViewModel.Event.Finish -> {
                    activity.finish()
                }
                GameSettingsViewModel.Event.ShowResetConfirm -> {
                    GameSettingsResetConfirmDialogFragment.newInstance()
                        .show(activity.supportFragmentManager, "GameSettingsResetConfirmDialog")
                }
                is GameSettingsViewModel.Event.GoogleSignIn -> {
                    activity.googleSignInContract.launch(event.intent)
                }
                is GameSettingsViewModel.Event.LoginResult -> {
                    // Picks the message by whether the event reports a login or a logout, and
                    // shows it on the main thread.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, when (event.action) {
                            GameSettingsViewModel.Event.LoginResult.LoginAction.Login -> {
                                R.string.game_time_attack_setting_login_success
                            }
                            GameSettingsViewModel.Event.LoginResult.LoginAction.Logout -> {
                                R.string.game_time_attack_setting_logout_success
                            }
                        }, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private lateinit var binding: ActivityGameSettingsBinding

    /**
     * The factory can only build GameSettingsViewModel and throws IllegalArgumentException for any
     * other requested class.
     */
    private val viewModel: GameSettingsViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (!modelClass.isAssignableFrom(GameSettingsViewModel::class.java)) {
                        throw IllegalArgumentException()
                    }
                    return GameSettingsViewModel(
                        serverConnector = OkGameServerConnector(this@GameSettingsActivity),
                        githubFeedbackUseCase = GithubFeedbackUseCase(),
                        wordLevelUseCase = WordLevelSource(this@GameSettingsActivity)
                    ) as T
                }
            }
        }
    )

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is STARTED. The result's Intent, which may be null, goes to the view
     * model.
     */
    private val googleSignInContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onGoogleSignInComplete(it.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameSettingsBinding.inflate(this.layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        //Event
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resumes on return. flowOn moves
            // only the upstream to Default, so collection stays on lifecycleScope's main
            // dispatcher.
            viewModel.eventFlow.flowWithLifecycle(this@GameSettingsActivity.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect(ViewModelEventCollector(this@GameSettingsActivity))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is logged after the default back handling, which may already have begun
        // finishing the activity.
        EventLogger.sendEventLog("game_main_settings_back_pressed")
    }

}
