/*
 * Inflates a hint widget that shows how many thunder hints remain, a count persisted in Prefs
 * under THUNDER_HINT. It records a last-update time whenever the count changes while below the cap
 * of five. useThunder either posts a line-hint event when hints remain, or logs the empty case and
 * opens GameHintRewardActivity. Callers must let init finish before using thunderCount, because
 * its setter writes to countField.
 */
package lib.wordbit.games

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
import lib.page.core.GameConditions
import lib.page.core.Prefs
import lib.page.core.ThunderIconBackground
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.wordbit.R

class ThunderTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * The last-update time is saved only while the count is below this cap.
     */
    private val maxThunderCount: Int = 5

    /**
     * The setter writes into countField, so it may run only after init assigns that view; the
     * initial 0 skips the setter. The count is stored as the hints read it.
     */
    var thunderCount: Int = 0
        set(value) {
            field = value
            Prefs.putInt("THUNDER_HINT", value)
            countField.text = value.toString()
        }
    private val refillIntervalMs: Long = 6 * 60 * 60 * 1000
    private val tickIntervalMs: Long = 1000

    /**
     * The sum is written to Prefs and read back, and the setter then writes it again. For example,
     * 3 plus 2 gives 5, which is not below 5, so no timestamp is saved.
     */
    fun addCount(count: Int) {
        Prefs.putInt("THUNDER_HINT", thunderCount + count)
        thunderCount = Prefs.getInt("THUNDER_HINT", 0)
        if(thunderCount < maxThunderCount) {
            saveLastUpdateTime(System.currentTimeMillis())
        }
    }

    lateinit var timeField: TextView
    lateinit var countField: TextView
    lateinit var iconField: ImageView

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // The layout's children are attached directly to this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.game_thunder_hint, this, true)

        clipChildren = false
        // The non-null assertions throw if the inflated layout lacks any of these ids.
        timeField = findViewById<TextView>(R.id.time_field)!!
        countField = findViewById<TextView>(R.id.count_field)!!
        iconField = findViewById<ImageView>(R.id.icon_field)!!

        iconField.background = ThunderIconBackground(context)

        // The time field starts hidden.
        timeField.visibility = View.INVISIBLE
        thunderCount = Prefs.getInt("THUNDER_HINT", 0)
    }

    fun saveLastUpdateTime(l:Long) {
        Prefs.putLong("THUNDER_LAST_UPDATE_TIME", l)
    }

    fun useThunder(count: Int, onRequestToast:()->Unit) {
        // With hints left, a non-forced LINE_HINT event is posted on the default EventBus.
        if(thunderCount > 0) {
            EventBus.getDefault().post(HintEvent(HintEvent.HintType.LINE_HINT,
                    false))
            if(thunderCount < maxThunderCount) {
                saveLastUpdateTime(System.currentTimeMillis())
            }
        } else {
            // On the lock screen, two events are logged and the caller's toast callback runs.
            // Otherwise only the unlock event is logged.
            if(GameConditions.isLockScreen(context)) {
                EventLogger.sendEventLog("word_search_thunder_empty_toast")
                EventLogger.sendEventLog("word_search_thunder_empty_lock")
                onRequestToast()
            } else {
                EventLogger.sendEventLog("word_search_thunder_empty_unlock")
            }
            // The reward screen is opened in both the locked and unlocked cases.
            val intent =
                Intent(context, GameHintRewardActivity::class.java)
            // Enum values are sent as ordinals, so the receiver must map them back in the same
            // declaration order; reordering either enum changes what is sent.
            intent.putExtra("HINT_GAME_TYPE", GameHintRewardActivity.RewardGameType.TimeAttack.ordinal)
            intent.putExtra("HINT_TYPE", HintEvent.HintType.LINE_HINT.ordinal)
            intent.putExtra("HINT_TIME", 6)
            context.startActivity(intent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
