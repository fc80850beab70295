/*
 * Handles the new-season prompts. observeBanner may post a pending one-shot notification, then
 * streams the stored banner deadline from shared preferences and shows or hides the banner through
 * the caller's callbacks. postNotification builds a custom-layout notification that opens
 * AlphaCrossActivity on top of a MainActivity and ChooseGameActivity back stack. Both paths share
 * the fixed notification id and the single low-importance channel.
 */
package lib.page.core

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import lib.page.core.util.Utils
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.games.AlphaCrossActivity
import lib.wordbit.games.ChooseGameActivity

object NewSeasonNotifier {
    /**
     * Reusing this id in notify replaces any earlier new-season notification instead of adding a
     * second one.
     */
    private const val NOTIFICATION_ID = 2000

    fun getNotificationId(): Int {
        return NOTIFICATION_ID
    }

    /**
     * Built once; postNotification registers it only when no channel with this id exists yet.
     */
    private val CHANNEL: NotificationChannelCompat = NotificationChannelCompat.Builder(
        "newSeasonNotificationChannel", NotificationManagerCompat.IMPORTANCE_LOW
    ).setName("newSeasonNotificationChannel").build()

    fun observeBanner(
        lifecycleScope: LifecycleCoroutineScope,
        activity: Activity,
        onBannerVisible: () -> Unit,
        onBannerInvisible: () -> Unit,
        onSetCloseClickListener: () -> Unit,
        onSetBannerClickListener: () -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Read once before collecting; when false, every emitted deadline is ignored and no
            // banner callback runs.
            val hasOverlay = Utils.hasOverlay(activity)

            // The notification is attempted before the flag is cleared, so the flag is cleared
            // even when postNotification returns early for lack of permission.
            if (Prefs.getBoolean("SHOULD_POST_NEW_SEASON_NOTIFICATION", false)) {
                postNotification(activity)
                Prefs.putBoolean("SHOULD_POST_NEW_SEASON_NOTIFICATION", false)
            }

            // Any upstream exception is swallowed by catch, which ends the flow quietly and stops
            // further banner updates.
            callbackFlow {
                val prefs = Prefs.getPreferences()
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    when (key) {
                        "SHOW_NEW_SEASON_BANNER_UNTIL" -> {
                            trySend(readBannerUntil(prefs))
                        }
                    }
                }

                // Sends the current deadline before the listener is registered, so visibility is
                // decided at once; later writes to the key emit again through the listener.
                trySend(readBannerUntil(prefs))
                prefs.registerOnSharedPreferenceChangeListener(listener)

                // Runs when the collecting coroutine is cancelled, for example when the lifecycle
                // scope ends, so the listener is removed with the observer.
                awaitClose {
                    prefs.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }.catch {
                // any exception is ignored
            }.flowOn(Dispatchers.IO).collectLatest { bannerUntil ->
                if (hasOverlay) {
                    // The deadline is compared only when a value arrives, not as time passes; a
                    // deadline 60000 ms ahead shows the banner, while 0 (key absent) hides it.
                    if (System.currentTimeMillis() < bannerUntil) {
                        withContext(Dispatchers.Main) {
                            onBannerVisible()
                            onSetCloseClickListener()
                            onSetBannerClickListener()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onBannerInvisible()
                        }
                    }
                }
            }
        }
    }

    private fun readBannerUntil(prefs: SharedPreferences): Long {
        // getLong throws when the key holds a value that is not a Long.
        return try {
            prefs.getLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
        } catch (e: Throwable) {
            if (!prefs.contains("SHOW_NEW_SEASON_BANNER_UNTIL")) {
                0L
            } else {
                // A mistyped value is overwritten with the current time, committed synchronously
                // and returned, so the banner hides (now < now is false); the rewrite also fires
                // the listener, which then reads a clean Long.
                val now = System.currentTimeMillis()
                prefs.edit(commit = true) {
                    remove("SHOW_NEW_SEASON_BANNER_UNTIL")
                    putLong("SHOW_NEW_SEASON_BANNER_UNTIL", now)
                }
                now
            }
        }
    }

    fun postNotification(context: Context) {
        // Without the notification permission, nothing is posted and the caller is not told.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val notificationManager = NotificationManagerCompat.from(context)
        if (notificationManager.notificationChannelsCompat.map { it.id }
                .contains(CHANNEL.id).not()) {
            notificationManager.createNotificationChannel(CHANNEL)
        }

        // Back navigation from the game leads to ChooseGameActivity and then MainActivity. Request
        // code 0 with FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
        // PendingIntent.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntent(Intent(context, MainActivity::class.java))
            addNextIntent(Intent(context, ChooseGameActivity::class.java))
            addNextIntent(Intent(context, AlphaCrossActivity::class.java).also {
                it.putExtra("isFromNotification", true)
            })
            getPendingIntent(
                0,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Android 12 and later, and releases before 7.0, pick the hanja or wordbit5 icon from the
        // config; 7.0 through 11 use wordbit_noti_icon.
        val smallIcon = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                if (AppSettings.getConfig().isHanja) {
                    R.drawable.ic_stat_noti_bar_hanja
                } else {
                    R.drawable.ic_stat_noti_bar_wordbit5
                }
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                R.drawable.wordbit_noti_icon
            }

            else -> {
                if (AppSettings.getConfig().isHanja) {
                    R.drawable.ic_stat_noti_bar_hanja
                } else {
                    R.drawable.ic_stat_noti_bar_wordbit5
                }
            }
        }

        // build view
        val customView = RemoteViews(context.packageName, R.layout.layout_new_season_noti).apply {
            setTextViewText(
                R.id.text_main_content,
                context.getString(R.string.game_time_attack_new_season_notification_title)
            )
            setTextViewText(
                R.id.text_mean,
                context.getString(R.string.game_time_attack_new_season_notification_content)
            )
        }
        // The same custom view serves both the collapsed and the expanded layout, and auto-cancel
        // removes the notification once it is tapped.
        val noti = with(NotificationCompat.Builder(context, CHANNEL.id)) {
            setSmallIcon(R.drawable.wordbit_noti_icon)
            setCustomContentView(customView)
            setCustomBigContentView(customView)
            setAutoCancel(true)
            setSmallIcon(smallIcon)
            setContentIntent(pendingIntent)
            build()
        }

        notificationManager.notify(NOTIFICATION_ID, noti)
    }
}
