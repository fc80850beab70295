package lib.wordbit.games

import androidx.lifecycle.SavedStateHandle
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import lib.wordbit.Settle.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The background editor of a game: picked images become that game's background, and emptying the
 * list puts the game back on its own background when the editor closes.
 */
@RunWith(RobolectricTestRunner::class)
class EditBackgroundTest {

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
