package lib.wordbit.editedlist

import android.content.Intent
import lib.page.core.ImageSizeHelper
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A word added to the favourites (as the popup's favourite button does) is shown by the edited
 * list of the favourites.
 */
@RunWith(RobolectricTestRunner::class)
class EditedListTest {

    @Test
    fun favouriteIsListed() {
        val before = UserRepository.instance.countRows(EditedItems.LevelCodes.constants.favoriteLevel)
        assertTrue(UserRepository.instance.toggleFavorite(ImageSizeHelper.getItem(1)))
        val intent = Intent(RuntimeEnvironment.getApplication(), EditedListActivity::class.java)
            .putExtra(EditedListActivity.KEY, EditedItems.LevelCodes.constants.favoriteLevel)
        Robolectric.buildActivity(EditedListActivity::class.java, intent).setup().use { controller ->
            val list = controller.get().binding.listContent
            assertEquals(before + 1, list.adapter!!.itemCount)
        }
    }
}
