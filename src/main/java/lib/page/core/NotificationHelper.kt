package lib.page.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import lib.page.core.util.CLog
import lib.wordbit.data.user.DataManager
import lib.wordbit.lockservice.ScreenService

/**
 * The app's notifications: the lock-screen service's foreground notification (the current word,
 * else an empty one), the lock-screen permission reminder and the matching-game notification.
 * All go to the channel AppContext.channelId and open the main class.
 */
object NotificationHelper {
    private const val FOREGROUND_NOTI_ID = 1001
    private const val PERMISSION_NOTI_ID = 1002
    private const val MATCH_NOTI_ID = 1003

    @JvmStatic
    val instance: NotificationHelper
        get() = this

    /** The id of the foreground notification of ScreenService. */
    @JvmStatic
    fun getMaxNotiItems(): Int = FOREGROUND_NOTI_ID

    @JvmStatic
    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(AppContext.channelId) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(AppContext.channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
    }

    /** A PendingIntent to the main class with the given extras; the start is logged as "noty". */
    @JvmStatic
    fun mainIntent(context: Context, requestCode: Int, extras: Map<String, Any>): PendingIntent {
        val intent = Intent(context, AppContext.getMainClass())
        intent.putExtra(ScreenService.EXTRA_START_FROM, ScreenService.START_FROM_NOTI)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @JvmStatic
    fun builder(context: Context): NotificationCompat.Builder {
        createChannel(context)
        return NotificationCompat.Builder(context, AppContext.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setColor(Prefs.getInt("KEY_NOTI_COLOR", 0))
    }

    @JvmStatic
    fun buildEmptyNoti(): Notification? {
        val context = AppContext.get()
        return builder(context)
            .setContentTitle(context.getString(R.string.app_name))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(mainIntent(context, FOREGROUND_NOTI_ID, emptyMap()))
            .build()
    }

    /** The current word and its meaning; null while there is no current word. */
    @JvmStatic
    fun buildReviewNoti(): Notification? {
        val context = AppContext.get()
        val item = ImageSizeHelper.currentItem ?: return null
        val content = adjustContent(item.content, item.mimetypeId)
        return builder(context)
            .setContentTitle(content)
            .setContentText(item.itemData.getMean())
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(mainIntent(context, FOREGROUND_NOTI_ID, emptyMap()))
            .build()
    }

    /** The item content on one line, as a notification shows it. */
    fun adjustContent(content: String?, type: Int): String {
        CLog.d("adjustContent type $type")
        return (content ?: "").replace('\n', ' ').trim()
    }

    /** Reminds that the lock screen needs its permission; a tap opens the main screen. */
    @JvmStatic
    fun showLockscreenPermissionNoti() {
        val context = AppContext.get()
        val noti = builder(context)
            .setContentTitle(context.getString(R.string.txt_overlay))
            .setContentText(context.getString(R.string.txt_overlay_subtitle))
            .setAutoCancel(true)
            .setContentIntent(mainIntent(context, PERMISSION_NOTI_ID, emptyMap()))
            .build()
        manager(context).notify(PERMISSION_NOTI_ID, noti)
    }

    /**
     * Invites to the matching game when its notification is switched on. The tap carries the game
     * ("data": the words studied over a month ago, as MatchingGameActivity reads it), which
     * MainActivity hands on; without such words it opens the main screen.
     */
    @JvmStatic
    fun showMatchNoti(context: Context) {
        if (!Prefs.getBoolean(NotiToggles.matchingGame(), false)) return
        val extras = mutableMapOf<String, Any>("from_match" to true)
        matchData()?.let { extras["data"] = it }
        val noti = builder(context)
            .setContentTitle(context.getString(R.string.title_matching_game))
            .setContentText(context.getString(R.string.comment_matching_game))
            .setAutoCancel(true)
            .setContentIntent(mainIntent(context, MATCH_NOTI_ID, extras))
            .build()
        manager(context).notify(MATCH_NOTI_ID, noti)
    }

    /** The matching entries as MatchingViewModel.getRandomData builds them, in JSON; null if none. */
    private fun matchData(): String? {
        @Suppress("UNCHECKED_CAST")
        val history = DataManager.getMonthCategoryItems() as List<Pair<Int, Int>>? ?: return null
        val entries = history.mapNotNull { (categoryId, itemId) ->
            ImageSizeHelper.findItem(categoryId, itemId)?.let {
                MatchEntry(it.getRawContent(), it.getItemData().getMean() ?: "", it.getItemId())
            }
        }
        return if (entries.isEmpty()) null else Gson().toJson(entries)
    }

    @JvmStatic
    fun cancelMatchNoti(context: Context) {
        manager(context).cancel(MATCH_NOTI_ID)
    }

    private fun manager(context: Context) =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
