/*
 * Acts on the choice made in a match picker dialog. A review-match choice stores a popup count,
 * then either reports that this month's category history is empty or starts the matching game from
 * the picker. A previous-match choice logs an event and posts it on the event bus. Any other
 * picker type is ignored.
 */
package lib.wordbit.learning

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import lib.page.core.PreviewMatchEvent
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.delivery.matching.DialogMatchPicker
import lib.wordbit.delivery.matching.MatchingGameActivity

class MatchPickerHandler(private val picker: DialogMatchPicker) : (DialogMatchPicker.PickerType) -> Unit {
    override fun invoke(type: DialogMatchPicker.PickerType) {
        when (type) {
            DialogMatchPicker.PickerType.TYPE_REVIEW_MATCH -> {
                // This is written on every review choice, whether or not the game starts.
                Prefs.putInt("SHOW_GAME_DIALOG_POPUP_COUNT", 15)
                val items = DataManager.getMonthCategoryItems()
                // A null list and an empty list both take the empty-history path, so the game
                // never starts without items.
                if (items.isNullOrEmpty()) {
                    EventLogger.sendEventLog("match_empty_msg_from_main")
                    ToastUtil2.message(R.string.matching_game_history_empty_msg, 1)
                } else {
                    try {
                        EventLogger.sendEventLog("match_from_user")
                        val gameIntent = Intent(picker.activity, MatchingGameActivity::class.java)
                        gameIntent.putExtra("from_icon", true)
                        picker.startActivity(gameIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            DialogMatchPicker.PickerType.TYPE_PREV_MATCH -> {
                EventLogger.sendEventLog("prev_match_from_user")
                // Posts on the default bus; whichever subscriber receives PreviewMatchEvent starts
                // the previous match.
                EventBus.getDefault().post(PreviewMatchEvent(true))
            }

            else -> {}
        }
    }
}
