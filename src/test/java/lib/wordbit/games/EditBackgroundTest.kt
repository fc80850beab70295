package lib.wordbit.games

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The background editor of a game: picked images become that game's background, and emptying the
 * list puts the game back on its own background when the editor closes.
 */
@RunWith(RobolectricTestRunner::class)
class EditBackgroundTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun pickedImagesBecomeTheWaddleBackground() {
        val viewModel = EditBackgroundViewModel(
            SavedStateHandle(mapOf("type" to EditBackgroundViewModel.BackgroundKind.Waddle))
        )

        viewModel.onReceivedUrls(listOf("content://media/1", "content://media/2"))
        waitFor { viewModel.state.value.uris == listOf("content://media/1", "content://media/2") }
        assertEquals("Custom", Prefs.getString("WADDLE_BACKGROUND_IMAGE_TYPE", null))
        assertEquals(null, Prefs.getString("backgroundImageUris", null))

        viewModel.onConfirmDeleteAll()
        waitFor { viewModel.state.value.uris.isEmpty() }
        viewModel.setToDefaultIfImagesAreEmpty()
        assertEquals("Default", Prefs.getString("WADDLE_BACKGROUND_IMAGE_TYPE", null))
    }
}
