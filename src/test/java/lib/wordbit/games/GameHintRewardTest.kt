/*
 * Both tests go through one helper that opens the Waddle screen, posts the ad config on the
 * EventBus and waits until the screen holds it. The helper then posts an eraser reward request and
 * returns the change in the stored eraser count. Online, the shown ad dialog is advanced past its
 * reward delay and then dismissed; offline, the helper checks that no rewarded ad exists and that
 * a toast was shown.
 */
package lib.wordbit.games

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.ads.PlaceholderAds
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import lib.page.core.BaseActivity2
import lib.page.core.GameHintType
import lib.page.core.Prefs
import lib.page.core.util.FirebaseOpenAdConfig
import lib.wordbit.games.popup.WaddleGetHintActivity
import lib.wordbit.games.waddle.WaddleActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * A Waddle hint bought with a rewarded ad: the ad unit arrives with the ad config, and the hints
 * are granted once the ad has run its course; when the ad can't load (offline) none are granted.
 */
@RunWith(RobolectricTestRunner::class)
class GameHintRewardTest {

    private val adConfig = """{"interstitial_native_ad":{"keyset":{"word_search_reward":{"key":[{"ad_unit_id":"reward-unit"}]}}}}"""

    /**
     * With online false, the active network is cleared before the activity is built, so the ad
     * cannot load.
     */
    private fun rewardRound(online: Boolean): Int {
        Prefs.putBoolean("SHOW_WADDLE_TUTORIAL", false)
        if (!online) {
            val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(cm).setActiveNetworkInfo(null)
        }
        Robolectric.buildActivity(WaddleActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            ShadowLooper.idleMainLooper()
            EventBus.getDefault().post(BaseActivity2.OpenAdReadyEvent(Gson().fromJson(adConfig, FirebaseOpenAdConfig::class.java)))
            // Sleeps 20 ms per pass only while the config is missing, and idles the looper on
            // every pass so posted work runs. This gives about two seconds at most before the
            // assert.
            repeat(100) {
                if (activity.gameAdConfig == null) Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            assertNotNull(activity.gameAdConfig)
            val before = Prefs.getInt("WADDLE_ERASER_HINT_COUNT", 3)
            EventBus.getDefault().post(WaddleGetHintActivity.WaddleRewardEvent(GameHintType.Eraser))
            ShadowLooper.idleMainLooper()
            if (online) {
                val ad = ShadowDialog.getLatestDialog()!!
                // The looper is advanced by the reward delay so the ad reaches its reward before
                // it is closed.
                ShadowLooper.idleMainLooper(PlaceholderAds.REWARD_AFTER_MS, TimeUnit.MILLISECONDS)
                ad.dismiss()
                ShadowLooper.idleMainLooper()
            } else {
                assertNull(activity.rewardedAd)
                assertNotNull(ShadowToast.getLatestToast())
            }
            return Prefs.getInt("WADDLE_ERASER_HINT_COUNT", 3) - before
        }
    }

    @Test
    fun hintIsGrantedAfterTheAd() {
        assertEquals(3, rewardRound(online = true))
    }

    @Test
    fun hintIsRefusedWhenTheAdFails() {
        assertEquals(0, rewardRound(online = false))
    }
}
