package lib.page.core.gallery;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import lib.page.core.GalleryEntity;

/**
 * weather-bg.db (Room): pictures stored through the app's DAO, as GalleryRepository stores a
 * bucket, are in the gallery table once, however often the same picture is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryDatabaseTest {

    @Test
    public void storedPicturesAreReadBackOncePerUri() throws Exception {
        // Room refuses its DAO on the main thread; the repository calls it from a coroutine.
        Thread writer = new Thread(() -> {
            GalleryDatabase.Companion.getInstance().galleryDao().insertAll(Arrays.asList(
                    new GalleryEntity("content://media/external/images/media/1"),
                    new GalleryEntity("content://media/external/images/media/2")));
            GalleryDatabase.Companion.getInstance().galleryDao().insert(
                    new GalleryEntity("content://media/external/images/media/2"));
        });
        writer.start();
        writer.join();

        try (Cursor cursor = GalleryDatabase.Companion.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT uri FROM gallery ORDER BY uri")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("content://media/external/images/media/1", cursor.getString(0));
        }
    }
}
