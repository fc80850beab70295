/*
 * Builds the daily content screen from an intent that carries category 101, 1 as Gson JSON, then
 * runs the main looper's queued work. It then checks the title, the fragment placed in the
 * container, and how Next moves the content index.
 */
package lib.wordbit.delivery.others

import android.content.Intent
import com.google.gson.Gson
import lib.page.core.DeliveryCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Opened from the delivery menu with the shipped idiom category, the daily content screen shows
 * that category's content in the idiom card; "next" moves to its next content.
 */
@RunWith(RobolectricTestRunner::class)
class DailyContentTest {

    @Test
    fun shippedIdiomIsShown() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.EXTRA_CATEGORY, Gson().toJson(DeliveryCategory(101, 1)))
        Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Runs posted work so the category's content is loaded before the title and the view
            // model are read.
            ShadowLooper.idleMainLooper()
            assertEquals("Idioms", activity.binding.txtCategoryTitle.text.toString())
            assertTrue(activity.supportFragmentManager.findFragmentById(lib.wordbit.R.id.container_fragment) is DeliveryIdiomFragment)
            // The index is stored in the content map as a string, so it is parsed before it is
            // compared.
            val first = activity.viewModel.content.value!!["content_index"]!!.toInt()
            activity.binding.btnNext.performClick()
            // The expected index wraps in a cycle of three starting at 1. For example, 1 gives 2,
            // 2 gives 3, and 3 gives 1 (3 % 3 + 1).
            assertEquals(first % 3 + 1, activity.viewModel.content.value!!["content_index"]!!.toInt())
        }
    }
}
