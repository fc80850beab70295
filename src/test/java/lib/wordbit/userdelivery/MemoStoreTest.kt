package lib.wordbit.userdelivery

import kotlinx.coroutines.runBlocking
import lib.page.core.UserContent
import lib.page.core.user.UserRepository
import lib.page.core.user.UserSort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A memo saved as the edit screen saves it is listed by the memo list and delivered by the memo
 * delivery; a hidden one is listed but not delivered.
 */
@RunWith(RobolectricTestRunner::class)
class MemoStoreTest {

    @Test
    fun savedMemoIsListedAndDelivered() {
        val model = ViewModelFactory(UserRepository.getInstance()).create(UserContentViewModel::class.java)

        val goal = UserContent(type = "goal", content = "Read one book a month", createdAt = 1000L)
        val hidden = UserContent(type = "goal", content = "Not now", isHidden = true, createdAt = 2000L)
        runBlocking {
            goal.id = model.insertUserContent(goal).toInt()
            hidden.id = model.insertUserContent(hidden).toInt()
            model.insertUserContent(UserContent(type = "wish", content = "See the sea", createdAt = 3000L))
        }

        model.loadItems("goal", true, UserSort.Order.ASC)
        waitForList(model)
        assertEquals(listOf("Read one book a month", "Not now"), model.userItem.value!!.map { it.content })
        assertEquals(UserContentViewModel.UiState.STATE_ALL_LIST, model.uiState)

        model.loadDeliveryItems("goal")
        waitForList(model)
        assertEquals(listOf(goal), model.userItem.value)
        assertEquals(2, runBlocking { model.getAllItemCount("goal") })

        // the memo beside the learning screens is a shown, still active one
        assertEquals("Read one book a month", UserRepository.getInstance().getUserContent()?.content)

        // a to-do ticked off is no longer active, and the finished ones can be cleared
        model.onUpdateUse(goal, false)
        waitForList(model)
        assertFalse(runBlocking { UserRepository.getInstance().getContent(goal.id) }!!.isActive)
        runBlocking { UserRepository.getInstance().deleteDone("goal") }
        assertNull(runBlocking { UserRepository.getInstance().getContent(goal.id) })
    }

    @Test
    fun theDeliveryRefreshShowsItsThreeMemosAsStored() {
        val model = ViewModelFactory(UserRepository.getInstance()).create(UserContentViewModel::class.java)
        val ids = runBlocking {
            (1..3).map { model.insertUserContent(UserContent(type = "todo", content = "Task $it", createdAt = 4000L + it)).toInt() }
        }

        model.refreshDeliveryItem(ids)
        waitForList(model)
        assertEquals(listOf("Task 1", "Task 2", "Task 3"), model.userItem.value!!.map { it.content })
        // the memos are taken out again, as the other memo tests share the store
        runBlocking { model.userItem.value!!.forEach { UserRepository.getInstance().deleteContent(it) } }
    }

    private fun waitForList(model: UserContentViewModel) {
        // the lists are loaded on the IO dispatcher and posted to the main thread
        for (i in 0 until 50) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        model.userItem.value
    }
}
