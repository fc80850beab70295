/*
 * Shows a stored hint counter as a badge over a styled icon and reacts when the player uses it. On
 * construction it inflates its layout, applies a default border and badge tint, and restores the
 * count from Prefs. setHammerCount is the one method that sets the field, the stored value and the
 * badge text together, and addCount goes through it. useHammer either posts a point hint on the
 * EventBus or, with nothing left, logs and opens the reward screen. After an add or a use while
 * below the limit, the current time is saved under its own Prefs key.
 */
package lib.wordbit.games.infinity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import lib.page.core.GradientBorderDrawable
import lib.page.core.GameConditions
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.games.GameHintRewardActivity
import lib.wordbit.games.HintEvent

class InfinityHammerTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var timeText: TextView
    private lateinit var countText: TextView
    private lateinit var iconView: ImageView

    private var hammerCount = 0
    /**
     * Not a cap on the count; it only decides whether addCount and useHammer save a timestamp.
     */
    private val maxHammerCount = 5

    private val cooldownMillis = 60 * 60 * 4 * 1000L // 4 hours
    private val tickIntervalMillis = 1000L

    private val uiHandler = Handler(Looper.getMainLooper())

    init {
        LayoutInflater.from(context).inflate(R.layout.game_hammer_hint, this, true)

        // The inflated layout must contain all three ids; a missing one throws during
        // construction.
        timeText = findViewById<TextView>(R.id.time_field)!!
        countText = findViewById<TextView>(R.id.count_field)!!
        iconView = findViewById<ImageView>(R.id.icon_field)!!
        iconView.background = GradientBorderDrawable(
            context,
            Color.parseColor("#006590"),
            intArrayOf(
                Color.parseColor("#00b5ff"),
                Color.parseColor("#8bfeff")
            )
        )
        countText.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor("#0093d1")
        )

        // Starts hidden, and no method in this class makes it visible.
        timeText.visibility = View.INVISIBLE

        // Defaults to 0 when nothing is stored; setHammerCount then writes the value back and
        // fills the badge.
        hammerCount = Prefs.getInt("HAMMER_HINT", 0)
        setHammerCount(hammerCount)
    }

    /**
     * Example: with 3 stored, addCount(1) stores and shows 4, and since 4 is below 5 it saves the
     * time; from 4 the count reaches 5 and the saved time is left as is.
     */
    fun addCount(count: Int) {
        Prefs.putInt("HAMMER_HINT", hammerCount + count)
        setHammerCount(hammerCount + count)

        if (hammerCount < maxHammerCount) {
            saveLastUpdateTime(System.currentTimeMillis())
        }
    }

    fun saveLastUpdateTime(lastUpdateTime: Long) {
        Prefs.putLong("HAMMER_LAST_UPDATE_TIME", lastUpdateTime)
    }

    /**
     * Swaps in a new border drawable and badge tint and forces a redraw; any Throwable raised
     * along the way is caught and ignored.
     */
    fun applyIconStyle(color: Int, borderGradients: IntArray, backgroundTintList: ColorStateList) {
        try {
            iconView.apply {
                background = GradientBorderDrawable(
                    this@InfinityHammerTimeView.context,
                    color,
                    borderGradients
                )
            }
            countText.backgroundTintList = backgroundTintList
            iconView.invalidate()
            countText.invalidate()
        }catch (e: Throwable) {
        }
    }

    fun useHammer(count: Int, onRequestToast: () -> Unit) {
        // hammerCount is left unchanged here; a positive count only posts the point hint event
        // with a false flag.
        if (hammerCount > 0) {
            EventBus.getDefault().post(HintEvent(HintEvent.HintType.POINT_HINT, false))

            if (hammerCount < maxHammerCount) {
                saveLastUpdateTime(System.currentTimeMillis())
            }
        } else {
            // On the lock screen two events are logged and the caller's toast callback runs;
            // elsewhere one event is logged. Both paths then open the reward screen.
            if (GameConditions.isLockScreen(context)) {
                EventLogger.sendEventLog("word_search_hammer_empty_toast")
                EventLogger.sendEventLog("word_search_hammer_empty_lock")
                onRequestToast()
            } else {
                EventLogger.sendEventLog("word_search_hammer_empty_unlock")
            }

            // Game type and hint type travel as enum ordinals, so the receiving activity must
            // decode them with the same enum order.
            val intent = Intent(context, GameHintRewardActivity::class.java)
            intent.putExtra("HINT_GAME_TYPE", GameHintRewardActivity.RewardGameType.Infinite.ordinal)
            intent.putExtra("HINT_TYPE", HintEvent.HintType.POINT_HINT.ordinal)
            intent.putExtra("HINT_TIME", 4)
            context.startActivity(intent)
        }
    }

    fun setHammerCount(count: Int) {
        hammerCount = count
        Prefs.putInt("HAMMER_HINT", count)
        countText.text = count.toString()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
