package lib.wordbit.delivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import lib.page.core.ImageSizeHelper
import lib.wordbit.MainActivity
import lib.wordbit.Settle
import lib.wordbit.databinding.ItemMatchingGameBinding
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** How the delivery tests reach their screens: the app opened past its tutorial, and what it starts. */
object DeliveryStarts {

    /**
     * Opens the app by its launcher intent, the tutorial ended and drawing over other apps allowed
     * (the permission the main screen asks for, granted), the card on the first item.
     */
    fun openApp(): MainActivity {
        ShadowSettings.setCanDrawOverlays(true)
        ImageSizeHelper.setCurrentItem(ImageSizeHelper.findItem(1, 1))
        val main = Settle.launchPastTutorial()
        Settle.settle()
        return main
    }

    /**
     * Waits until the app starts the given screen (the clock running, for the animations before
     * it) and returns the intent it started it with.
     */
    fun started(screen: Class<out Activity>): Intent {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            while (true) {
                val next = shadow.nextStartedActivity ?: break
                if (next.component?.className == screen.name) return next
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("${screen.simpleName} was not started")
    }

    /**
     * Plays a matching round's rows: the first row's word with its own meaning, then the second
     * row's word with a third word's meaning. Returns the item id of the wrongly matched word.
     */
    fun matchOneRightOneWrong(rows: List<ItemMatchingGameBinding>, meaningIds: List<Int>): Int {
        val first = rows[0].textMatchContent.tag as Int
        rows[0].btnMatchContent.performClick()
        rows[meaningIds.indexOf(first)].btnMatchMean.performClick()
        Settle.settle()
        val second = rows[1].textMatchContent.tag as Int
        rows[1].btnMatchContent.performClick()
        rows[meaningIds.indexOfFirst { it != first && it != second }].btnMatchMean.performClick()
        Settle.settle()
        return second
    }
}
