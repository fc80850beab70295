/*
 * Reacts to pause-menu events from a flow: resume, exit, tutorial, an ad-gated action and
 * leaderboard. Resume, exit and the non-premium ad-gated path call onReset and dismiss the menu
 * through PauseMenuHelper before acting. For premium users, the ad-gated path shows a restart
 * dialog whose positive button deletes the current infinity save and recreates the activity. Other
 * users instead finish the game and post an AdRequestEvent on the default EventBus.
 */
package lib.wordbit.games

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import lib.page.core.AdRequestEvent
import lib.page.core.AppSettings
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameExitEvent
import lib.page.core.PremiumStatus
import lib.page.core.SaveManager
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.wordbit.R

/**
 * 일시정지 작업 수집 유스케이스입니다.
 *
 * 일시정지 대화 상자 뷰 모델의 작업을 수신하여 처리합니다.
 *
 * [onReset] 재설정 람다 함수입니다.
 */
class PauseActionCollector(
    private val onReset: () -> Unit,
    private val activity: AlphaCrossInfinityActivity
) : FlowCollector<CrosswordGamePauseViewModel.PauseEvent> {
    suspend override fun emit(value: CrosswordGamePauseViewModel.PauseEvent) {
        handlePauseAction(value)
    }

    /**
     * 이벤트를 처리합니다.
     * [event] 이벤트입니다.
     */
    private suspend fun handlePauseAction(event: CrosswordGamePauseViewModel.PauseEvent) = when(event) {
        CrosswordGamePauseViewModel.PauseEvent.ResumeEvent -> {
            onReset()
            PauseMenuHelper.dismiss(activity)
        }
        // Settings are cleared and the menu dismissed before the activity finishes, and
        // GameExitEvent is posted last.
        CrosswordGamePauseViewModel.PauseEvent.ExitEvent -> {
            AppSettings.clearAll(activity)
            onReset()
            PauseMenuHelper.dismiss(activity)
            activity.finish()
            EventBus.getDefault().post(GameExitEvent())
        }
        CrosswordGamePauseViewModel.PauseEvent.ShowTutorialEvent -> {
            PauseMenuHelper.dismiss(activity)
            // Ads are paused while the tutorial dialog is open; this branch does not call onReset.
            activity.adController?.pause()
            activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
        }
        is CrosswordGamePauseViewModel.PauseEvent.AdGatedEvent -> {
            // Premium status decides whether the user gets a restart dialog or is sent to an ad
            // request.
            if (PremiumStatus.isPremium()) {
                // AlertDialog must be built and shown on the main thread, so this switches to
                // Dispatchers.Main in case the flow is collected on another thread.
                withContext(Dispatchers.Main) {
                    AlertDialog.Builder(activity)
                        .setTitle("CAUTION")
                        .setMessage(R.string.game_time_attack_pause_restart_to_reset)
                        .setPositiveButton("RESTART") { di, which ->
                            resetSettingsAndRestart(di, which)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            } else {
                onReset()
                PauseMenuHelper.dismiss(activity)
                activity.finish()
                EventBus.getDefault().post(AdRequestEvent())
            }
        }
        CrosswordGamePauseViewModel.PauseEvent.LeaderboardEvent -> {
            // The leaderboard opens on top without dismissing the pause menu or calling onReset.
            val intent = Intent(activity, LeaderBoardActivity::class.java)
            activity.startActivity(intent)
        }
        else -> {}
    }

    /**
     * 설정을 초기화하고 재시작합니다.
     * [di] 다이얼로그 인스턴스입니다.
     * [i] 눌린 버튼입니다.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun resetSettingsAndRestart(di: DialogInterface, i: Int) {
        // Runs from the dialog's positive button; the dialog and button arguments are not used.
        Toast.makeText(
            activity,
            R.string.game_time_attack_pause_restart_to_reset,
            Toast.LENGTH_LONG
        ).show()
        EventLogger.sendEventLog("word_search_infinite_change_setting")
        onReset()
        PauseMenuHelper.dismiss(activity)
        // Example: if the current infinity level is 3, word_search_infinity_3.bin is deleted.
        SaveManager.deleteSaveFile("word_search_infinity_${SaveManager.getInfinityCrrLevel()}.bin")
        // User data is reinitialised first, and only then does recreate rebuild the activity.
        activity.initUserData()
        activity.recreate()
    }
}
