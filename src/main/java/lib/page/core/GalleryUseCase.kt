package lib.page.core

import android.content.Context
import android.os.Handler
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import lib.page.core.gallery.GalleryRepository

/** What the gallery picker reads from the device gallery: its albums and the pictures of one. */
class GalleryUseCase(private val context: Context, private val repository: GalleryRepository) {

    fun albums(): List<GalleryItem2> = repository.loadBuckets(context)

    /** Pictures of an album (all albums for null), newest first, led by the "camera" entry. */
    fun images(bucketId: Long?, handler: Handler): Flow<PagingData<String>> =
        repository.getImagePagingFlow(context, bucketId, handler)
}
