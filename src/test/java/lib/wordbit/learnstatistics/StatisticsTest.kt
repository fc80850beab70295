/*
 * Inserts one item at LEVEL_KNOWN through UserRepository, then opens LearnStatisticsActivity and
 * reads the texts for the known-word change and the known-word total.
 */
package lib.wordbit.learnstatistics

import lib.page.core.ImageSizeHelper
import lib.wordbit.data.user.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A word marked as learned today is counted by today's report: one more known word, one known in
 * all.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    @Test
    fun learnedWordIsCounted() {
        UserRepository.instance.insertLevelItem(LearnStatisticsActivity.LEVEL_KNOWN, ImageSizeHelper.getItem(1))
        Robolectric.buildActivity(LearnStatisticsActivity::class.java).setup().use { controller ->
            Thread.sleep(200)
            ShadowLooper.idleMainLooper()
            val binding = controller.get().binding
            assertEquals("+1", binding.textLearnStatisticsKnownChange!!.text.toString())
            assertEquals("1", binding.textLearnStatisticsKnowTotal!!.text.toString())
        }
    }
}
