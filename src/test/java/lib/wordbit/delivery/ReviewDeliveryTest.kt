package lib.wordbit.delivery

import lib.wordbit.R
import lib.wordbit.Settle
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.data.user.UserRepository
import lib.wordbit.delivery.review.DialogSelectDelivery
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.delivery.review.ReviewItemHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The review delivery of today: the words the card showed today come up covered in the review
 * that the delivery menu's "today" row opens; uncovering one marks it reviewed in today's
 * date_review record, and its "unknown" button stores it at that level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReviewDeliveryTest {

    @Test
    fun menuTodayRowOpensTheReviewOfTheStudiedWords() {
        val main = DeliveryStarts.openApp()
        main.mLearnFragment.binding.learnNavigator.binding.buttonNext.performClick()
        Settle.settle()

        main.binding.actionbar.btnDelivery.performClick()
        Settle.settle()
        val menu = main.supportFragmentManager.findFragmentByTag("selectDialog") as DialogSelectDelivery
        Settle.waitFor { menu.todayLength >= 2 }
        // the words studied on the card are offered for the interval review too
        Settle.waitFor { (1..3).any { menu.binding.textInterval.text == menu.getString(R.string.review_interval_count, it) } }
        menu.binding.layoutToday.performClick()
        val intent = DeliveryStarts.started(ReviewActivity::class.java)
        assertEquals(DateReviewStore.typeNone, intent.getIntExtra("type", -1))

        val review = Robolectric.buildActivity(ReviewActivity::class.java, intent).setup().get()
        val list = review.binding.recyclerView
        // "book", just studied, at least: a word already in today's review (an earlier test in this JVM) is not offered again
        Settle.waitFor { list.childCount >= 1 }
        assertEquals(review.viewModel.remainCoverCount, review.viewModel.items.size)

        // the second word ("book"): the first one's level belongs to the main screen's test
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as ReviewItemHolder }
            .first { it.binding.holderItem!!.item.itemId == 2 }
        val recordId = review.viewModel.record!!.recordId!!
        val checked = DataManager.getCheckedReviewCount(recordId)
        val covered = review.viewModel.remainCoverCount
        row.itemView.performClick()
        Settle.waitFor { DataManager.getCheckedReviewCount(recordId) == checked + 1 }
        Settle.waitFor { review.viewModel.remainCoverCount == covered - 1 }

        row.binding.btnUnknown.performClick()
        assertTrue(UserRepository.instance.hasRecord(1, 2))
    }
}
