/*
 * Moves the card two items forward, then opens the matching game from the delivery menu. The
 * intent the app tries to start is replayed into an activity that the test builds itself. Once its
 * rows are drawn, one pair is matched correctly and one incorrectly.
 */
package lib.wordbit.delivery

import lib.wordbit.R
import lib.wordbit.Settle
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.review.DialogSelectDelivery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The matching delivery from the delivery menu plays the words the card showed: a word and its
 * own meaning are solved; a word and another word's meaning are judged wrong.
 */
@RunWith(RobolectricTestRunner::class)
class MatchingDeliveryTest {

    @Test
    fun menuMatchingPlaysTheStudiedWords() {
        val main = DeliveryStarts.openApp()
        repeat(2) {
            main.mLearnFragment.binding.learnNavigator.binding.buttonNext.performClick()
            Settle.settle()
        }
        main.binding.actionbar.btnDelivery.performClick()
        Settle.settle()
        val menu = main.supportFragmentManager.findFragmentByTag("selectDialog") as DialogSelectDelivery
        menu.binding.layoutMatchingGame.performClick()
        val intent = DeliveryStarts.started(MatchingGameActivity::class.java)

        val game = Robolectric.buildActivity(MatchingGameActivity::class.java, intent).setup().get()
        // Three rows are needed so that the wrong match can use a meaning belonging to neither of
        // the first two words.
        Settle.waitFor { game.inflateviewList.size >= 3 }
        val meaningIds = game.viewModel.content.value!!.map { it.itemId }
        val wrongWord = DeliveryStarts.matchOneRightOneWrong(game.inflateviewList, meaningIds)

        // Only the correct pair counts as solved. The wrong row is found by its item tag and must
        // show the wrong-answer colour.
        assertEquals(1, game.viewModel.solveCount.value)
        val wrongRow = game.inflateviewList.first { it.textMatchContent.tag == wrongWord }
        assertEquals(game.getColor(R.color.quiz_result_bg_wrong), wrongRow.textMatchContent.currentTextColor)
    }
}
