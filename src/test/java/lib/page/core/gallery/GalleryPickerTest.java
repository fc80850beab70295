/*
 * Registers FakeMediaStore as the media provider, adds three pictures, shows
 * BottomSheetGalleryPicker2 over a bare activity and waits for its grid to list them. Tapping the
 * first picture cell must pass exactly that picture's uri to the selection listener.
 */
package lib.page.core.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.page.core.util.BottomSheetGalleryPicker2;

/**
 * The memo's photo picker: it lists the device's pictures (newest first, after the camera cell),
 * and a tapped picture is handed to the memo screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {

    /**
     * Inserts through the content resolver, so the row reaches FakeMediaStore once that provider
     * is registered. Both date columns get the same value.
     */
    private static Uri addPicture(String album, long bucketId, long date) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        v.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
        v.put(MediaStore.Images.Media.DATE_ADDED, date);
        v.put(MediaStore.Images.Media.DATE_MODIFIED, date);
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    @Test
    public void pickingAPictureHandsItToTheMemo() throws Exception {
        // Registered under the "media" authority before any insert, so the resolver routes the
        // images uri to the fake provider.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        addPicture("Camera", 1, 1000);
        // With dates 1000, 3000 and 2000, the newest picture is the second one inserted, so date
        // order differs from insert order.
        Uri newest = addPicture("Camera", 1, 3000);
        addPicture("Trips", 2, 2000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        AppCompatActivity memoScreen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Uri> memoPhoto = new ArrayList<>();
        // The listener collects the handed uris; the permission request and the last callback do
        // nothing.
        BottomSheetGalleryPicker2 picker = new BottomSheetGalleryPicker2.Builder(
                new BottomSheetGalleryPicker2.OnImagesSelectedListener() {
                    @Override
                    public void onImagesSelected(List<? extends Uri> uris, boolean dismiss) {
                        memoPhoto.addAll(uris);
                    }

                    @Override
                    public void permissionRequest(int titleRes, int descRes, int buttonRes) {
                    }
                }, () -> kotlin.Unit.INSTANCE).build();
        picker.show(memoScreen.getSupportFragmentManager(), null);

        RecyclerView grid = null;
        // Polls up to 100 times, 100 ms apart, running main-looper work each round. It stops once
        // the grid holds four items and position 1 has a laid-out view holder.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            grid = picker.getView() == null ? null : picker.getBinding().recycler;
            if (grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4
                    && grid.findViewHolderForAdapterPosition(1) != null) break;
            Thread.sleep(100);
        }
        assertNotNull(grid);
        // The camera cell, then the three pictures, newest first.
        assertEquals(4, grid.getAdapter().getItemCount());

        // Advances the main looper's clock two seconds so that delayed work runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Position 1 is the first cell after the camera cell, which is the newest picture.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits up to 50 rounds for the listener to receive the pick.
        for (int i = 0; i < 50 && memoPhoto.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(1, memoPhoto.size());
        assertEquals(newest, memoPhoto.get(0));
    }
}
