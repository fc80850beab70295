/*
 * Displays the player's hammer hint count, kept in Prefs under "HAMMER_HINT", and handles the tap
 * that spends a hammer. Every count change goes through setHammerCount, which updates the field,
 * the stored value and the label together. Adding or spending while the count is below five stores
 * the current time under "HAMMER_LAST_UPDATE_TIME". Using a hammer posts a point hint event on the
 * default EventBus. With no hammers left, it logs an event and opens GameHintRewardActivity
 * instead.
 */
package lib.wordbit.games

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import lib.page.core.IconBackgroundDrawable
import lib.page.core.GameConditions
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.R

class HammerTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
    ): RelativeLayout(context, attrs, defStyle) {

    private var hammerCount: Int = 0
    private val maxHammerCount = 5
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms, which is four hours.
     */
    private val refillIntervalMs = 4 * 60 * 60 * 1000L
    private val tickIntervalMs = 1000L
    private val handler = Handler(Looper.getMainLooper())

    private val timeField: TextView
    private val countField: TextView
    private val iconField: ImageView

    init {
        // attachToRoot is true, so the inflated children become direct children of this
        // RelativeLayout and can be found by findViewById right after.
        LayoutInflater.from(context)
            .inflate(R.layout.game_hammer_hint, this, true)
        // Lets child views draw outside this layout's bounds.
        clipChildren = false

        timeField = findViewById<TextView>(R.id.time_field)!!
        countField = findViewById<TextView>(R.id.count_field)!!
        iconField = findViewById<ImageView>(R.id.icon_field)!!
        iconField.background = IconBackgroundDrawable(context)

        timeField.visibility = View.INVISIBLE

        // Restores the saved count, defaulting to 0; setHammerCount writes the same value straight
        // back to Prefs.
        setHammerCount(Prefs.getInt("HAMMER_HINT", 0))
    }


    @SuppressLint("SetTextI18n")
    fun setHammerCount(count: Int) {
        // No range check: values above maxHammerCount or below zero are stored and shown as given.
        hammerCount = count
        Prefs.putInt("HAMMER_HINT", count)
        countField.setText("${count}")
    }

    fun addCount(amount: Int) {
        // The sum is written, read back and written again through setHammerCount. For example, 3
        // plus 2 gives 5, and since 5 is not below 5 no time is saved; 3 plus 1 gives 4 and saves
        // the time.
        Prefs.putInt("HAMMER_HINT", hammerCount + amount)
        hammerCount = Prefs.getInt("HAMMER_HINT", 0)
        setHammerCount(hammerCount)

        if (hammerCount < maxHammerCount) {
            saveLastUpdateTime(System.currentTimeMillis())
        }
    }

    fun saveLastUpdateTime(time: Long) {
        Prefs.putLong("HAMMER_LAST_UPDATE_TIME", time)
    }

    fun useHammer(
        index: Int,
        onRequestToast: () -> Unit,
    ) {
        // The count is not lowered in this method; with at least one hammer it only posts the
        // POINT_HINT event with false and may refresh the timestamp.
        if (hammerCount > 0) {
            EventBus.getDefault().post(HintEvent(HintEvent.HintType.POINT_HINT, false))
            if (hammerCount < maxHammerCount) {
                saveLastUpdateTime(System.currentTimeMillis())
            }
        } else {
            val libConfig = GameConditions
            // The lock-screen case sends two log events and calls onRequestToast; otherwise only
            // an unlock log event is sent and no toast is requested.
            if (libConfig.isLockScreen(context)) {
                EventLogger.sendEventLog("word_search_hammer_empty_toast")
                EventLogger.sendEventLog("word_search_hammer_empty_lock")
                onRequestToast()
            } else {
                EventLogger.sendEventLog("word_search_hammer_empty_unlock")
            }

            val intent =
                Intent(context, GameHintRewardActivity::class.java)
            // Enum values travel as ordinals, so the receiver must map them back with the same
            // enum order; reordering either enum changes what is sent.
            intent.putExtra(
                "HINT_GAME_TYPE",
                GameHintRewardActivity.RewardGameType.TimeAttack.ordinal,
            )
            intent.putExtra(
                "HINT_TYPE",
                HintEvent.HintType.POINT_HINT.ordinal,
            )
            intent.putExtra("HINT_TIME", 4)
            context.startActivity(intent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
