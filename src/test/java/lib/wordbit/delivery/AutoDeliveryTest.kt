package lib.wordbit.delivery

import com.google.gson.Gson
import lib.wordbit.delivery.others.DeliveryOthersActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opening the app with the shipped daily deliveries due opens the daily delivery screen by
 * itself, with the due categories.
 */
@RunWith(RobolectricTestRunner::class)
class AutoDeliveryTest {

    @Test
    fun openingShowsTheDueDailyDelivery() {
        DeliveryStarts.openApp()
        val intent = DeliveryStarts.started(DeliveryOthersActivity::class.java)
        val group = intent.getStringExtra(DeliveryOthersActivity.EXTRA_DELIVERY_GROUP)!!
        assertTrue(Gson().fromJson(group, List::class.java).isNotEmpty())
    }
}
