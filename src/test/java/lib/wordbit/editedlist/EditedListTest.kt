package lib.wordbit.editedlist

import android.os.Bundle
import android.widget.TextView
import lib.page.core.AppSettings
import lib.wordbit.R
import lib.wordbit.Settle
import lib.wordbit.delivery.DeliveryStarts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A word marked "unknown" on the card is drawn as a row of the "unknown" list that the settings
 * open; a tap on the row opens the word popup, whose card shows that word.
 */
@RunWith(RobolectricTestRunner::class)
class EditedListTest {

    @Test
    fun unknownWordIsListedAndItsPopupShowsIt() {
        val main = DeliveryStarts.openApp()
        // the third word ("water"): the first one's level belongs to the main screen's test
        repeat(2) {
            main.mLearnFragment.binding.learnNavigator.binding.buttonNext.performClick()
            Settle.settle()
        }
        main.mLearnFragment.binding.fieldLearnlevelButtons.buttonUnknown.performClick()
        Settle.settle()

        AppSettings.startEditLevel(Bundle().apply { putInt("edit_level", 1) })
        val listIntent = DeliveryStarts.started(EditedListActivity::class.java)
        val list = Robolectric.buildActivity(EditedListActivity::class.java, listIntent).setup().get()
        Settle.settle()
        val rows = list.binding.listContent
        val water = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.text_content)!!.text.toString() == "water" }
        assertTrue(water != null && water.height > 0)

        water!!.performClick()
        val popupIntent = DeliveryStarts.started(ContentPopupActivity::class.java)
        val popup = Robolectric.buildActivity(ContentPopupActivity::class.java, popupIntent).setup().get()
        Settle.settle()
        val word = popup.learnFragment!!.view!!.findViewById<TextView>(R.id.text_main_word)
        assertEquals("water", word!!.text.toString())
    }
}
