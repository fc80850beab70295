/*
 * Keeps a persisted line-hint counter, shown as a badge on a styled icon, and handles requests to
 * spend it. Construction inflates the layout, sets a default border and tint, and reloads the
 * count from Prefs. setThunderCount updates the field, the stored value and the badge text at
 * once, and addCount relies on it. useThunder posts a line hint on the EventBus when the count is
 * positive; otherwise it logs and launches the reward screen. Whenever the count is under the
 * limit after an add or a use, the current time is saved under a separate Prefs key.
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

class InfinityThunderTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var timeText: TextView
    private lateinit var countText: TextView
    private lateinit var iconView: ImageView

    private var thunderCount = 0
    /**
     * Only compared against to decide whether a timestamp is saved; counts above it are still
     * stored and shown.
     */
    private val maxThunderCount = 5

    private val cooldownMillis = 60 * 60 * 6 * 1000L // 6 hours
    private val tickIntervalMillis = 1000L

    private val uiHandler = Handler(Looper.getMainLooper())

    init {
        LayoutInflater.from(context).inflate(R.layout.game_thunder_hint, this, true)

        timeText = findViewById<TextView>(R.id.time_field)!!
        countText = findViewById<TextView>(R.id.count_field)!!
        // Each id must exist in the inflated layout, or the non-null assertion throws while the
        // view is being built.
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

        // The time field starts hidden, and nothing in this class shows it.
        timeText.visibility = View.INVISIBLE

        // Reads 0 on first run; setThunderCount stores the value again and sets the badge text.
        thunderCount = Prefs.getInt("THUNDER_HINT", 0)
        setThunderCount(thunderCount)
    }

    /**
     * The check below uses the updated count: from 4, addCount(1) gives 5, so no time is saved;
     * from 2 it gives 3 and the current time is saved.
     */
    fun addCount(count: Int) {
        Prefs.putInt("THUNDER_HINT", thunderCount + count)
        setThunderCount(thunderCount + count)

        if (thunderCount < maxThunderCount) {
            saveLastUpdateTime(System.currentTimeMillis())
        }
    }

    fun saveLastUpdateTime(lastUpdateTime: Long) {
        Prefs.putLong("THUNDER_LAST_UPDATE_TIME", lastUpdateTime)
    }

    /**
     * Replaces the icon's border drawable and the badge tint, then invalidates both views so they
     * redraw; any Throwable is swallowed.
     */
    fun applyIconStyle(color: Int, borderGradients: IntArray, backgroundTintList: ColorStateList) {
        try {
            iconView.apply {
                background = GradientBorderDrawable(
                    this@InfinityThunderTimeView.context,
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

    fun useThunder(count: Int, onRequestToast: () -> Unit) {
        // thunderCount is not decremented here; a positive count only posts the line hint event.
        if (thunderCount > 0) {
            EventBus.getDefault().post(HintEvent(HintEvent.HintType.LINE_HINT, false))

            if (thunderCount < maxThunderCount) {
                saveLastUpdateTime(System.currentTimeMillis())
            }
        } else {
            // Lock screen: two events are logged and the caller's toast callback runs. Otherwise a
            // single event is logged. Both then start the reward activity.
            if (GameConditions.isLockScreen(context)) {
                EventLogger.sendEventLog("word_search_thunder_empty_toast")
                EventLogger.sendEventLog("word_search_thunder_empty_lock")
                onRequestToast()
            } else {
                EventLogger.sendEventLog("word_search_thunder_empty_unlock")
            }

            val intent = Intent(context, GameHintRewardActivity::class.java)
            // Enums are sent by ordinal, and HINT_TIME is 6 here, where the hammer view sends 4.
            intent.putExtra("HINT_GAME_TYPE", GameHintRewardActivity.RewardGameType.Infinite.ordinal)
            intent.putExtra("HINT_TYPE", HintEvent.HintType.LINE_HINT.ordinal)
            intent.putExtra("HINT_TIME", 6)
            context.startActivity(intent)
        }
    }

    fun setThunderCount(count: Int) {
        thunderCount = count
        Prefs.putInt("THUNDER_HINT", count)
        countText.text = count.toString()
    }

    /**
     * Only defers to the base class; nothing else is released on detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
