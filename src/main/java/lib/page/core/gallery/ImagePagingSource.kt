/*
 * Supplies Paging with image URI strings for one bucket, or for all images, using row offsets as
 * keys and loading rows through GalleryRepository.loadImageUris. On construction it registers a
 * GalleryContentObserver and an InvalidatedCallback that unregisters that observer.
 */
package lib.page.core.gallery

import android.content.Context
import android.os.Handler
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

class ImagePagingSource(
    private val context: Context,
    handler: Handler,
    private val repository: GalleryRepository,
    private val bucketId: Long?
) : PagingSource<Int, String>() {

    val contentObserver = GalleryContentObserver(handler, this)

    init {
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver
        )

        val callback = InvalidatedCallback(context, this)
        registerInvalidatedCallback(callback)
    }

    /**
     * Adds the index of the anchor item within its page to the page's start offset, which is its
     * prevKey, or 0 when that key is null. A page starting at row 16 with the anchor at index 3
     * gives 19, and an item not found in the page counts as index 0.
     */
    override fun getRefreshKey(state: PagingState<Int, String>): Int? {
        val anchorPosition = state.anchorPosition
        val anchorPage = anchorPosition?.let { state.closestPageToPosition(it) }
        val anchorPageIndex = anchorPage?.prevKey ?: 0
        val anchorItem = state.anchorPosition?.let { state.closestItemToPosition(it) }
        val anchorItemIndex = anchorPage?.data?.indexOf(anchorItem)?.let { max(0, it) } ?: 0

        return anchorPageIndex + anchorItemIndex
    }

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
        return withContext(Dispatchers.IO) {
            val limit = params.loadSize
            val offset = params.key ?: 0

            val limitAmount: Int
            var offsetAmount: Int
            when (params) {
                is LoadParams.Refresh<Int> -> {
                    // With placeholders, the size is rounded down to a multiple of 8 with a
                    // minimum of 16, and the offset is centred on the key and snapped down to a
                    // multiple of 8. A size of 24 and key 50 give offset (50 - 12) / 8 * 8 = 32.
                    limitAmount = if (params.placeholdersEnabled) max(limit / 8, 2) * 8 else limit
                    offsetAmount = if (params.placeholdersEnabled) {
                        maxOf(0, (offset - limitAmount / 2) / 8 * 8)
                    } else {
                        maxOf(0, offset - limit / 2)
                    }
                }
                is LoadParams.Prepend<Int> -> {
                    // Prepend reads the rows just before the key without going below row 0: key 16
                    // with size 8 reads rows 8 to 15, and key 5 reads rows 0 to 4.
                    limitAmount = min(limit, offset)
                    offsetAmount = offset - limitAmount
                }
                else -> {
                    // LoadType.APPEND
                    limitAmount = limit
                    offsetAmount = offset
                }
            }

            return@withContext try {

                var results = repository.loadImageUris(
                    context = context,
                    bucketId = bucketId,
                    offset = offsetAmount,
                    size = limitAmount
                )

                // A refresh key past the end of the list starts again from the first row.
                if (results.isEmpty() && params is LoadParams.Refresh && offsetAmount > 0) {
                    offsetAmount = 0
                    results = repository.loadImageUris(
                        context = context,
                        bucketId = bucketId,
                        offset = offsetAmount,
                        size = limitAmount
                    )
                }

                // If the source was invalidated during the query, the result is discarded.
                if (invalid) {
                    LoadResult.Invalid()
                } else {
                    val nextPosToLoad = offsetAmount + results.size
                    // prevKey is this page's own start offset, and row 0 maps to null, which ends
                    // prepending.
                    val offsets2 = offsetAmount.takeIf { it != 0 }

                    // An empty refresh closes both directions. An empty append or prepend closes
                    // only its own direction, so a short page still keeps its nextKey.
                    if (params is LoadParams.Refresh) {
                        LoadResult.Page(
                            data = results,
                            prevKey = if (results.isEmpty()) null else offsets2,
                            nextKey = if (results.isEmpty()) null else nextPosToLoad,
                            itemsBefore = offsetAmount
                        )
                    } else {
                        LoadResult.Page(
                            data = results,
                            prevKey = if (results.isEmpty() && params is LoadParams.Prepend) null else offsets2,
                            nextKey = if (results.isEmpty() && params is LoadParams.Append) null else nextPosToLoad,
                            itemsBefore = offsetAmount
                        )
                    }
                }
            } catch (e: Throwable) {
                LoadResult.Error(e)
            }
        }
    }
}
