/*
 * Shows one switch and one interval label for each of four memo types, and writes every change
 * straight to Prefs under the keys its companion defines. onCreate calls initRow once per type
 * with that type's view ids, keys and defaults. initRow restores both stored values, then attaches
 * listeners that store a toggled switch, or a picked interval together with the next delivery
 * time, and refresh the label.
 */
package lib.wordbit.userdelivery

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import lib.page.core.BaseActivity2
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.ActivityMyMemoDeliverySettingBinding

/**
 * Settings of the memo deliveries: for goal, to-do, wish and note, whether it is delivered and how
 * often. The keys are read by the main screen (when to deliver) and the memo screens.
 */
class MyMemoDeliverySettingActivity : BaseActivity2() {

    companion object {
        const val GOAL_ENABLED_KEY = "MY_DELIVERY_GOAL_ENABLED"
        const val TODO_ENABLED_KEY = "MY_DELIVERY_TODO_ENABLED"
        const val WISH_ENABLED_KEY = "MY_DELIVERY_WISH_ENABLED"
        const val NOTE_ENABLED_KEY = "MY_DELIVERY_NOTE_ENABLED"
        const val GOAL_ENABLED_DEFAULT = true
        const val TODO_ENABLED_DEFAULT = true
        const val WISH_ENABLED_DEFAULT = true
        const val NOTE_ENABLED_DEFAULT = true

        /** The time of the next delivery of each type (ms); 0 until first set. */
        const val GOAL_TIME_KEY = "MY_DELIVERY_GOAL_TIME"
        const val TODO_TIME_KEY = "MY_DELIVERY_TODO_TIME"
        const val WISH_TIME_KEY = "MY_DELIVERY_WISH_TIME"
        const val NOTE_TIME_KEY = "MY_DELIVERY_NOTE_TIME"

        private const val MS_PER_HOUR = 3600000L

        fun msPerHour(): Long = MS_PER_HOUR

        fun goalIntervalKey(): String = "MY_DELIVERY_GOAL_INTERVAL"
        fun todoIntervalKey(): String = "MY_DELIVERY_TODO_INTERVAL"
        fun wishIntervalKey(): String = "MY_DELIVERY_WISH_INTERVAL"
        fun noteIntervalKey(): String = "MY_DELIVERY_NOTE_INTERVAL"
        fun goalIntervalDefault(): Long = 24 * MS_PER_HOUR
        fun todoIntervalDefault(): Long = 12 * MS_PER_HOUR
        fun wishIntervalDefault(): Long = 24 * MS_PER_HOUR
        fun noteIntervalDefault(): Long = 24 * MS_PER_HOUR

        fun maxCountKey(): String = "MY_DELIVERY_MAX_COUNT"
        fun defaultMaxCount(): Int = 10

        /** Whether a memo is shown on the learning and loading screens. */
        fun deliveryEnabledKey(): String = "MY_DELIVERY_MEMO_SHOW"

        fun guideShownKey(): String = "MY_DELIVERY_SETTING_GUIDE_SHOWN"
        fun guideCountKey(): String = "MY_DELIVERY_SETTING_GUIDE_COUNT"
        fun openCountKey(): String = "MY_DELIVERY_OPEN_COUNT"

        /** Whether the memo list shows its "going" and its "done" section unfolded. */
        fun getContinueNotifyKey(): String = "MY_DELIVERY_CONTINUE_EXPAND"
        fun getDoneNotifyKey(): String = "MY_DELIVERY_DONE_EXPAND"
    }

    lateinit var binding: ActivityMyMemoDeliverySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_memo_delivery_setting)
        EventLogger.sendEventLog("my_delivery_setting")

        initRow("goal", R.id.switch_goal, R.id.text_goal_interval, GOAL_ENABLED_KEY, GOAL_ENABLED_DEFAULT,
            GOAL_TIME_KEY, goalIntervalKey(), goalIntervalDefault())
        initRow("todo", R.id.switch_todo, R.id.text_todo_interval, TODO_ENABLED_KEY, TODO_ENABLED_DEFAULT,
            TODO_TIME_KEY, todoIntervalKey(), todoIntervalDefault())
        initRow("wish", R.id.switch_wish, R.id.text_wish_interval, WISH_ENABLED_KEY, WISH_ENABLED_DEFAULT,
            WISH_TIME_KEY, wishIntervalKey(), wishIntervalDefault())
        initRow("note", R.id.switch_note, R.id.text_note_interval, NOTE_ENABLED_KEY, NOTE_ENABLED_DEFAULT,
            NOTE_TIME_KEY, noteIntervalKey(), noteIntervalDefault())
    }

    /**
     * type only names the logged event; the other arguments tie the row's two views to its
     * preference keys.
     */
    private fun initRow(
        type: String, switchId: Int, intervalId: Int, enabledKey: String, enabledDefault: Boolean,
        timeKey: String, intervalKey: String, intervalDefault: Long
    ) {
        // The ids must exist in the inflated layout, otherwise findViewById gives null and the !!
        // throws.
        val switch = findViewById<SwitchCompat>(switchId)!!
        val intervalText = findViewById<TextView>(intervalId)!!

        // The stored state is set before the listener is attached, so restoring it neither logs
        // nor writes. After that, turning the goal switch off, for example, logs
        // "my_delivery_goal_off" and stores false.
        switch.isChecked = Prefs.getBoolean(enabledKey, enabledDefault)
        switch.setOnCheckedChangeListener { _, checked ->
            EventLogger.sendEventLog("my_delivery_${type}_" + if (checked) "on" else "off")
            Prefs.putBoolean(enabledKey, checked)
        }

        intervalText.text = describeInterval(Prefs.getLong(intervalKey, intervalDefault))
        intervalText.setOnClickListener {
            // The dialog starts at the stored interval, which is read anew on each tap so it shows
            // the last pick.
            val dialog = DeliveryTimePickerDialog(this, Prefs.getLong(intervalKey, intervalDefault))
            dialog.setOnTimeSelected {
                // picker position: 1 = 15 min, 2 = 30 min, n >= 3 = (n - 2) hours
                val interval = when (this) {
                    1 -> 900000L
                    2 -> 1800000L
                    else -> (this - 2) * MS_PER_HOUR
                }
                // The picked position is the lambda's receiver; position 5 gives (5 - 2) hours,
                // 10,800,000 ms, which is stored here.
                Prefs.putLong(intervalKey, interval)
                // The next delivery is rescheduled from now, so a new interval counts from the
                // pick rather than from the old schedule.
                Prefs.putLong(timeKey, System.currentTimeMillis() + interval)
                intervalText.text = describeInterval(interval)
            }
            dialog.show()
        }
    }

    /**
     * Exact 15 and 30 minute values and exactly one hour have their own strings. Any other value
     * is shown in whole hours by integer division, so the 12-hour default of 43,200,000 ms shows
     * 12.
     */
    private fun describeInterval(interval: Long): String {
        return when {
            interval == 900000L -> getString(R.string.noti_permission_sub_every_minute, 15)
            interval == 1800000L -> getString(R.string.noti_permission_sub_every_minute, 30)
            interval == MS_PER_HOUR -> getString(R.string.noti_permission_sub_every_hour, 1)
            else -> getString(R.string.noti_permission_sub_every_hours, (interval / MS_PER_HOUR).toInt())
        }
    }
}
