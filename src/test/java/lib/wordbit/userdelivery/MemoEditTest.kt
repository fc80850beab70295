/*
 * Writes two goal memos through the memo delivery screen under Robolectric and checks that the
 * delivery and list screens show them. For each memo, the edit screen started by the add button is
 * built from that intent, filled in and saved, and its result is handed back to the delivery. The
 * second memo first opens the gallery picker, taps its camera cell and consumes the camera start.
 * It then reopens the picker and taps the picture. A fake media provider supplies the one picture,
 * and the memos are deleted at the end.
 */
package lib.wordbit.userdelivery

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import lib.page.core.gallery.FakeMediaStore
import lib.page.core.user.UserRepository
import lib.page.core.util.BottomSheetGalleryPicker2
import lib.page.core.util.CameraPreviewActivity
import lib.wordbit.R
import lib.wordbit.Settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Two memos written on the edit screen, as the memo delivery's add button opens it (one plain, one
 * with a picture from the gallery picker, whose camera cell opens the camera), are listed by the
 * memo list and shown by the memo delivery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MemoEditTest {

    /**
     * Reads the text_content text of each laid-out child in screen order; the !! fails the test if
     * a row lacks that view.
     */
    private fun texts(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_content)!!.text.toString() }

    /** A finger's tap in the middle of the view. */
    private fun tap(view: View) {
        // Sends a down event and an up event 50 ms later at the view's centre straight to the
        // view, so its touch handling runs as it would for a finger rather than through
        // performClick.
        val now = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Opens the picker bottom sheet and waits until its grid has bound position 1, so both the
     * camera cell at 0 and the first picture exist.
     */
    private fun picker(edit: UserEditActivity): RecyclerView {
        edit.binding.fieldAddImage.performClick()
        var grid: RecyclerView? = null
        Settle.waitFor {
            val sheet = edit.supportFragmentManager.fragments.filterIsInstance<BottomSheetGalleryPicker2>().firstOrNull()
            // The grid is read only once the sheet has a view, because its binding belongs to that
            // view.
            grid = sheet?.view?.let { sheet.binding.recycler }
            (grid?.findViewHolderForAdapterPosition(1)) != null
        }
        return grid!!
    }

    @Test
    fun twoMemosAreWrittenListedAndDelivered() {
        val app = RuntimeEnvironment.getApplication()
        // Registers FakeMediaStore under the "media" authority, so the insert below and the
        // picker's queries go to it.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // Inserts one picture in the Camera bucket; the returned URI is what the edit screen must
        // later show and store as the memo's image.
        val picture = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
            put(MediaStore.Images.Media.BUCKET_ID, 1L)
            put(MediaStore.Images.Media.DATE_ADDED, 1000L)
            put(MediaStore.Images.Media.DATE_MODIFIED, 1000L)
        })
        // Grants image-read and camera permissions up front, so the picker and camera cell run
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)

        val delivery = Robolectric.buildActivity(MemoDeliveryActivity::class.java, Intent().putExtra("type", "goal")).setup().get()
        Settle.settle()
        for (memo in listOf("Run 5 km every morning", "See the sea")) {
            delivery.findViewById<View>(R.id.btn_add)!!.performClick()
            // The add button starts the edit screen for a result; the captured intent builds that
            // screen and is passed back with its result.
            val open = shadowOf(delivery).nextStartedActivityForResult
            val edit = Robolectric.buildActivity(UserEditActivity::class.java, open.intent).setup().get()
            edit.binding.editView.setText(memo)
            if (memo == "See the sea") {
                // the camera cell opens the camera; the picture cell is the memo's image
                tap(picker(edit).findViewHolderForAdapterPosition(0)!!.itemView)
                // Waits until the camera preview screen is the next started activity.
                Settle.waitFor { shadowOf(edit).peekNextStartedActivity()?.component?.className == CameraPreviewActivity::class.java.name }
                // Consumes the camera start so it does not linger in the queue; the camera screen
                // itself is never built.
                shadowOf(edit).nextStartedActivity
                Settle.settle()
                // A fresh picker is opened and the picture at position 1 is tapped.
                tap(picker(edit).findViewHolderForAdapterPosition(1)!!.itemView)
                // The chosen picture must show up as the image view's content description,
                // carrying the picture's URI.
                Settle.waitFor { edit.binding.imgView.contentDescription == picture.toString() }
            }
            edit.binding.btnSave.performClick()
            // Saving finishes the edit screen; the loop waits for that before reading its result.
            Settle.waitFor { edit.isFinishing }
            // The two activities are built separately, so the edit screen's result code and intent
            // are passed to the delivery by hand.
            shadowOf(delivery).receiveResult(open.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            Settle.settle()
        }
        // the delivery's cards, the first on screen
        assertEquals(listOf("Run 5 km every morning", "See the sea"), delivery.adapter.currentList.map { it.content })
        assertEquals("Run 5 km every morning", texts(delivery.findViewById<RecyclerView>(R.id.rc_view)!!).first())
        // The picture memo's image URL must equal the inserted picture's URI.
        assertEquals(picture.toString(), delivery.adapter.currentList.first { it.content == "See the sea" }.imageUrl)

        val list = Robolectric.buildActivity(UserListActivity::class.java, Intent().putExtra("type", "goal")).setup().get()
        Settle.settle()
        // The list is compared as a set, so its order is not checked; only its first shown row
        // must be one of the memos.
        assertEquals(setOf("Run 5 km every morning", "See the sea"), list.adapter.currentList.map { it.content }.toSet())
        assertTrue(texts(list.findViewById<RecyclerView>(R.id.rc_view)!!).first() in list.adapter.currentList.map { it.content })

        // the memo store outlives the test: the next test starts without these memos
        runBlocking { list.adapter.currentList.forEach { UserRepository.getInstance().deleteContent(it) } }
    }
}
