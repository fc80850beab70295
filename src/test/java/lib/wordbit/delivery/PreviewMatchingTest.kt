package lib.wordbit.delivery

import lib.page.core.Prefs
import lib.wordbit.Settle
import lib.wordbit.delivery.preview.PreviewMatchingActivity
import lib.wordbit.delivery.review.DialogSelectDelivery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The preview matching from the delivery menu: a round over the item the card is at and the words
 * after it; a right match is solved, a wrong one costs a heart.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewMatchingTest {

    @Test
    fun menuPreviewPlaysTheNextWords() {
        val main = DeliveryStarts.openApp()
        main.binding.actionbar.btnDelivery.performClick()
        Settle.settle()
        val menu = main.supportFragmentManager.findFragmentByTag("selectDialog") as DialogSelectDelivery
        menu.binding.layoutPreviewMatchingGame.performClick()
        val intent = DeliveryStarts.started(PreviewMatchingActivity::class.java)
        assertEquals(1, intent.getIntExtra("cur_idx", -1))

        val game = Robolectric.buildActivity(PreviewMatchingActivity::class.java, intent).setup().get()
        Settle.waitFor { game.inflateviewList.size >= 3 }
        val meaningIds = game.viewModel.content.value!!.map { it.itemId }
        DeliveryStarts.matchOneRightOneWrong(game.inflateviewList, meaningIds)

        assertEquals(1, game.viewModel.solveCount.value)
        assertEquals(2, Prefs.getInt(PreviewMatchingActivity.HeartCountKey, 3))
    }
}
