package lib.wordbit.delivery

import lib.wordbit.delivery.preview.PreviewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The preview matching delivery: a round over the item the user is at and the words after it,
 * played to the end by matching every word with its meaning.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewMatchingTest {

    @Test
    fun roundOverTheNextItems() {
        val viewModel = PreviewViewModel()
        viewModel.getPreviewMatchingData(1)

        val words = viewModel.shuffledMainContent.value!!
        val meanings = viewModel.content.value!!
        assertTrue(words.size >= 2)
        assertEquals(1, words[0].itemId)
        assertEquals("apple", words[0].content)
        assertEquals(words.map { it.itemId }.toSet(), meanings.map { it.itemId }.toSet())

        words.forEachIndexed { index, word ->
            viewModel.nowSelectContentWord = word.meaning
            viewModel.userDoingSelectBtn(index, null)
            val meanIndex = meanings.indexOfFirst { it.itemId == word.itemId }
            viewModel.nowSelectMeanWord = meanings[meanIndex].meaning
            viewModel.userDoingSelectBtn(null, meanIndex)
        }

        assertEquals(words.size, viewModel.solveCount.value)
        assertEquals(words.size, viewModel.solvedIndexList.size)
        assertEquals(words.last().itemId, viewModel.lastId)
    }
}
