/*
 * Turns each leaderboard view-model event into an activity action: finishing, opening settings,
 * starting the game or sharing. PlayGameClicked opens AlphaCrossActivity when
 * GameConditions.isAdAvailable() is true; otherwise it finishes this activity and posts an
 * OpenGameEvent on the default EventBus for a subscriber elsewhere to handle. ShareClicked opens a
 * system chooser whose IntentSender fires a broadcast back into this package, which
 * ShareReceiverCollector listens for.
 */
package lib.wordbit.games

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import lib.page.core.GameConditions
import lib.page.core.OpenGameEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import lib.wordbit.R

class MenuActionCollector(private val activity: LeaderBoardActivity) : FlowCollector<LeaderBoardViewModel.Event> {
    override suspend fun emit(value: LeaderBoardViewModel.Event) {
        when (value) {
            LeaderBoardViewModel.Event.BackPressed -> { activity.finish() }
            LeaderBoardViewModel.Event.SettingsClicked -> {
                val intent = Intent(activity, GameSettingsActivity::class.java)
                activity.startActivity(intent)
            }
            LeaderBoardViewModel.Event.PlayGameClicked -> {
                if (GameConditions.isAdAvailable()) {
                    val intent = Intent(activity, AlphaCrossActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                    EventBus.getDefault().post(OpenGameEvent())
                }
            }
            LeaderBoardViewModel.Event.ShareClicked -> {
                // requestCode is passed as the flags argument of getBroadcast, not as its request
                // code; Android 12 (S) and later require an explicit mutability flag, so
                // FLAG_IMMUTABLE is added there, and FLAG_UPDATE_CURRENT refreshes any existing
                // matching PendingIntent.
                val requestCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.game_share_app))
                    type = "text/plain"
                }
                // setPackage keeps the broadcast inside this app, matching the not-exported
                // receiver that ShareReceiverCollector registers for the same action.
                val receiver = Intent(activity.shareToFriendAction).setPackage(activity.packageName)
                val pendingIntent = PendingIntent.getBroadcast(
                    activity,
                    0,
                    receiver,
                    requestCode,
                )
                // The chooser fires the IntentSender only once the user picks a target, so the
                // broadcast marks a chosen app rather than a finished share.
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent, "Share with",
                        pendingIntent.intentSender
                    )
                )
            }
        }
    }
}
