package lib.wordbit.delivery

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lib.page.core.MatchEntry
import lib.wordbit.delivery.matching.MatchingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The matching delivery: a word and a meaning of the same pair are solved, a word and another
 * word's meaning are answered wrong and stay selected.
 */
@RunWith(RobolectricTestRunner::class)
class MatchingDeliveryTest {

    @Test
    fun rightAndWrongPair() {
        val viewModel = MatchingViewModel()
        viewModel.updateContent(arrayListOf(MatchEntry("apple", "사과", 1), MatchEntry("book", "책", 2)))
        val events = mutableListOf<MatchingViewModel.UiEvent>()
        viewModel.viewModelScope.launch { viewModel.flowEvent.collect { events.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        // The app compares the trimmed meanings of the two buttons.
        viewModel.nowSelectContentWord = "사과"
        viewModel.userDoingSelectBtn(0, null)
        viewModel.nowSelectMeanWord = "사과"
        viewModel.userDoingSelectBtn(null, 1)
        shadowOf(Looper.getMainLooper()).idle()

        val right = events.last() as MatchingViewModel.UiEvent.AnswerCorrect
        assertEquals(0, right.contentIndex)
        assertEquals(1, right.meanIndex)
        assertEquals(1, viewModel.solveCount.value)
        assertEquals(listOf(0), viewModel.solvedIndexList)

        viewModel.nowSelectContentWord = "책"
        viewModel.userDoingSelectBtn(1, null)
        viewModel.nowSelectMeanWord = "사과"
        viewModel.userDoingSelectBtn(null, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(events.last() is MatchingViewModel.UiEvent.AnswerWrong)
        assertEquals(1, viewModel.solveCount.value)
        assertEquals(1, viewModel.nowSelectContentIndex)
        assertEquals(0, viewModel.nowSelectMeanIndex)
    }
}
