/*
 * Shows the game selection screen and turns view-model events into navigation. onCreate binds the
 * layout to a ChooseGameViewModel built by a custom factory, then collects the model's event flow
 * through ChooseGameEventCollector. The collector maps each event to finishing, opening a URL,
 * showing a dialog or starting a game activity. Most game launches wait for an ad callback under
 * the "game_choose_move" key, which onResume preloads. A second coroutine shows a tooltip for
 * three seconds and counts the showings in shared preferences, while EventBus subscribers finish
 * the screen or pass a no-internet notice to the view model.
 */
package lib.wordbit.games

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.ChooseGameHelper
import lib.page.core.GameExitEvent
import org.greenrobot.eventbus.Subscribe
import lib.page.core.NoInternetEvent
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityChooseGameBinding
import lib.wordbit.games.commonmistakes.CommonMistakesActivity
import lib.wordbit.games.grammer.GrammerActivity
import lib.wordbit.games.waddle.WaddleActivity
import org.greenrobot.eventbus.ThreadMode

class ChooseGameActivity : LockScreenActivity2() {
    lateinit var binding: ActivityChooseGameBinding

    /**
     * Built lazily by viewModels; the factory gives the view model a ChooseGameHelper and a
     * WordLevelSource made from this activity, and throws IllegalArgumentException for any other
     * ViewModel class.
     */
    private val viewModel: ChooseGameViewModel by viewModels() {
        object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(ChooseGameViewModel::class.java)) {
                    return ChooseGameViewModel(
                        ChooseGameHelper(this@ChooseGameActivity),
                        WordLevelSource(this@ChooseGameActivity),
                    ) as T
                }
                throw IllegalArgumentException()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseGameBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // The grammar button is wired here by id; the !! throws if the inflated layout has no view
        // with that id.
        binding.root.findViewById<View>(R.id.grammar_game)!!.setOnClickListener { viewModel.onClickGrammerGame() }

        // flowWithLifecycle pauses collection while the activity is below STARTED and resumes it
        // when the activity returns; flowOn moves only the upstream to Default, while the
        // collector still runs on the lifecycleScope's main dispatcher.
        lifecycleScope.launch {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collect(ChooseGameEventCollector(this@ChooseGameActivity))
        }

        // The tooltip sequence runs off the main thread and switches to Main only to change the
        // view.
        lifecycleScope.launch(Dispatchers.IO) {
            // Languages in this list never see the tooltip.
            val supportLocale = listOf("enkr", "enfr", "entr", "entw", "enes")
            if (supportLocale.contains(AppSettings.currentLanguage().code())) {
                return@launch
            }

            val sharedPreferences = Prefs.getPreferences()
            val count = sharedPreferences.getInt("SHOW_PLAY_COMMON_MISTAKE_TOOLTIP_COUNT", 0)

            // Limits the tooltip to three showings: a stored count of 2 still shows it and the
            // finally block writes 3, so the next launch returns here.
            if (count >= 3) {
                return@launch
            }

            withContext(Dispatchers.Main) {
                binding.tooltip.visibility = View.VISIBLE
            }

            // Whether the delay finishes or the scope is cancelled mid-wait, the finally block
            // hides the tooltip and counts the showing.
            try {
                withContext(Dispatchers.Default) {
                    delay(3_000)
                }
            } catch (e: CancellationException) {
                // 취소되면 그대로 종료
            } finally {
                // NonCancellable lets these suspending calls run after the scope is cancelled;
                // without it the switch to Main would throw at once and the count would not be
                // saved.
                withContext(NonCancellable) {
                    withContext(Dispatchers.Main) {
                        binding.tooltip.visibility = View.GONE
                    }
                    // Re-reads the count instead of reusing the earlier value, and commit writes
                    // it synchronously on this background thread.
                    val edit = sharedPreferences.edit()
                    edit.putInt(
                        "SHOW_PLAY_COMMON_MISTAKE_TOOLTIP_COUNT",
                        sharedPreferences.getInt("SHOW_PLAY_COMMON_MISTAKE_TOOLTIP_COUNT", 0) + 1
                    )
                    edit.commit()
                }
            }
        }
    }

    /**
     * EventBus delivers GameExitEvent here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(event: GameExitEvent) {
        finish()
    }

    /**
     * The no-internet handler uses this tag to find an existing dialog before adding another one.
     */
    private val gameNoInternetDialogFragmentTag = "gameNoInternetDialogFragment"

    /**
     * Passes the notice to the view model instead of showing UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInternet(event: NoInternetEvent) {
        viewModel.onShowNoInternetAlert()
    }

    override fun onResume() {
        super.onResume()
        // Preloads the ad placement that each ad-gated launch below passes to showNativeAd with
        // force = true.
        preloadMultiAd("game_choose_move")
    }

    /**
     * Compares each event by equality in a single if-else chain; a null or unmatched event does
     * nothing.
     */
    class ChooseGameEventCollector(private val activity: ChooseGameActivity):
            FlowCollector<ChooseGameViewModel.Event?> {
        override suspend fun emit(value: ChooseGameViewModel.Event?) = handleEvent(value)

        private suspend fun handleEvent(e: ChooseGameViewModel.Event?) {
            if (e == ChooseGameViewModel.Event.BackEvent) {
                activity.finish()
            } else if (e == ChooseGameViewModel.Event.GoToGameLabEvent) {
                // Opens the URL from R.string.game_opinion_url in whatever app handles
                // ACTION_VIEW; any Throwable, such as no app for the intent, is swallowed so the
                // screen stays open.
                try {
                    val url = activity.getString(R.string.game_opinion_url)
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    activity.startActivity(intent)
                } catch (t: Throwable) {
                }
            } else if (e == ChooseGameViewModel.Event.GoToInfiniteEvent) {
                // This is the only log for the infinite path, because openAlphaCrossInfinity sends
                // none.
                EventLogger.sendEventLog("game_main_click_word_search_infinite")

                activity.showNativeAd("game_choose_move", force = true) {
                    launchAlphaCrossInfinity(activity)
                }
            } else if (e == ChooseGameViewModel.Event.GoToLeaderBoardEvent) {
                // With NAVIGATE_TO_NEW_SEASON set, the leaderboard button starts
                // AlphaCrossActivity after the ad instead; otherwise LeaderBoardActivity opens at
                // once with no ad.
                if (Prefs.getBoolean("NAVIGATE_TO_NEW_SEASON", false)) {
                    activity.showNativeAd("game_choose_move", force = true) {
                        launchAlphaCross(activity)
                    }
                } else {
                    val i = Intent(activity, LeaderBoardActivity::class.java)
                    activity.startActivity(i)
                }
            } else if (e == ChooseGameViewModel.Event.GoToSettingsEvent) {
                val i = Intent(activity, GameSettingsActivity::class.java)
                activity.startActivity(i)
            } else if (e == ChooseGameViewModel.Event.GoToTimeAttackEvent) {
                activity.showNativeAd("game_choose_move", force = true) {
                    launchAlphaCrossTimeAttack(activity)
                }
            } else if (e == ChooseGameViewModel.Event.NoInternetAlertEvent) {
                val prev = activity.supportFragmentManager
                    .findFragmentByTag(activity.gameNoInternetDialogFragmentTag)
                // A dialog is shown only when none with this tag is already attached, so repeated
                // alerts do not stack.
                if (prev == null) {
                    val fragment = GameNoInternetDialogFragment()
                    fragment.show(
                        activity.supportFragmentManager,
                        activity.gameNoInternetDialogFragmentTag
                    )
                }
            } else if (e == ChooseGameViewModel.Event.WaddleEvent) {
                activity.showNativeAd("game_choose_move", force = true) {
                    launchWaddle(activity)
                }
            } else if (e == ChooseGameViewModel.Event.CommonMistakesEvent) {
                activity.showNativeAd("game_choose_move", force = true) {
                    // Logged inside the ad callback, so it is sent only when that callback runs.
                    EventLogger.sendEventLog("game_main_click_common_mistake")

                    val i = Intent(activity, CommonMistakesActivity::class.java)
                    activity.startActivity(i)
                }
            } else if (e == ChooseGameViewModel.Event.GrammerGameEvent) {
                activity.showNativeAd("game_choose_move", force = true) {
                    activity.startActivity(Intent(activity, GrammerActivity::class.java))
                }
            }
        }

        /**
         * Each launch function delegates directly to an open function that starts a game activity;
         * only launchAlphaCross is visible outside this class.
         */
        companion object {

            fun launchAlphaCross(activity: ChooseGameActivity) {
                openAlphaCross(activity)
            }

            private fun launchAlphaCrossTimeAttack(activity: ChooseGameActivity) {
                openAlphaCrossTimeAttack(activity)
            }

            private fun launchAlphaCrossInfinity(activity: ChooseGameActivity) {
                openAlphaCrossInfinity(activity)
            }

            private fun launchWaddle(activity: ChooseGameActivity) {
                openWaddle(activity)
            }

            private fun openAlphaCross(activity: ChooseGameActivity) {
                EventLogger.sendEventLog("game_main_click_word_search_time_attack")

                val i = Intent(activity, AlphaCrossActivity::class.java)
                activity.startActivity(i)
            }

            private fun openAlphaCrossTimeAttack(activity: ChooseGameActivity) {
                EventLogger.sendEventLog("game_main_click_word_search_time_attack")
                val i = Intent(activity, AlphaCrossActivity::class.java)
                activity.startActivity(i)
            }

            /**
             * Starts the infinite mode without logging; its click event is sent in handleEvent
             * before the ad.
             */
            private fun openAlphaCrossInfinity(activity: ChooseGameActivity) {
                val i = Intent(activity, AlphaCrossInfinityActivity::class.java)
                activity.startActivity(i)
            }

            private fun openWaddle(activity: ChooseGameActivity) {
                EventLogger.sendEventLog("game_main_click_waddle")

                val i = Intent(activity, WaddleActivity::class.java)
                activity.startActivity(i)
            }
        }
    }
}
