package lib.wordbit.delivery

import android.os.Looper
import kotlinx.coroutines.runBlocking
import lib.page.core.ImageSizeHelper
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The review delivery of today: the words studied today (history in user.db) come up covered,
 * and uncovering one marks it reviewed in today's date_review record.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewDeliveryTest {

    @Test
    fun todaysItemsAreShownAndOneIsMarkedReviewed() {
        for (id in 1..3) {
            DataManager.addHistory("main", "test", ImageSizeHelper.getItem(id))
        }

        val viewModel = ReviewViewModel()
        runBlocking { viewModel.loadTypeList(DateReviewStore.typeNone) }

        assertEquals(DateReviewStore.typeNone, viewModel.currentType)
        assertEquals(setOf(1, 2, 3), viewModel.items.map { it.item.itemId }.toSet())
        assertTrue(viewModel.items.all { it.isCovered })
        assertEquals(3, viewModel.remainCoverCount)

        viewModel.addSingleStudyCount(0)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, viewModel.remainCoverCount)
        val recordId = viewModel.record!!.recordId!!
        assertEquals(1, DataManager.getCheckedReviewCount(recordId))
    }
}
