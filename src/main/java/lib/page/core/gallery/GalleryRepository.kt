/*
 * Reads the external images collection from MediaStore and turns rows into content URI strings for
 * a gallery screen. loadBuckets builds an album list headed by a total entry and calls
 * getLatestImageUri for each album's cover. loadImageUris returns one offset/limit window of URIs,
 * and ImagePagingSource calls it for each page. getImagePagingFlow wraps those sources in a Pager,
 * and insertAllImages and saveImages write URIs into GalleryDatabase. On Android R and later the
 * queries pass a Bundle and sort by DATE_MODIFIED; older versions append LIMIT and OFFSET to the
 * sort string and sort by DATE_ADDED.
 */
package lib.page.core.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.page.core.GalleryEntity
import lib.page.core.GalleryItem
import lib.page.core.R
import lib.page.core.util.CLog

class GalleryRepository {

    /**
     * Returns the total entry, with id 0L, at index 0, followed by one entry per distinct bucket
     * in ascending name order. Each album runs two more queries, one to count its images and one
     * to find its newest image. If the main query returns null, only the total entry is returned
     * and its count is never updated.
     */
    fun loadBuckets(context : Context): List<GalleryItem> {
        val bucketList = mutableListOf<GalleryItem>()

        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID
        )

        val sortOrder = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC"
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, sortOrder
        )

        val startTime = System.currentTimeMillis()

        // The total entry is added before the cursor is read so that it sits at index 0, where the
        // update after the loop looks for it.
        val totalStr = context.getString(R.string.total)
        bucketList.add(GalleryItem(
            0L,
            totalStr
        ))

        cursor?.use {
            var totalArticleCount = 0
            // The bucket query returns one row per image, so a bucket id repeats many times; this
            // set keeps the first row for each id and keeps the order the cursor gives.
            val bucketIdSet: MutableSet<Long> = LinkedHashSet()
            while (cursor.moveToNext()) {
                // An exception on a row is printed and the loop moves on, so only that row's album
                // is lost.
                try {
                    val bucketIdColumn = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                    val bucketNameColumn = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))

                    var articleCount = 0

                    // Rows with a null or empty bucket name are skipped, so their images count
                    // toward no album and not toward the total.
                    if (bucketNameColumn != null && bucketNameColumn.isNotEmpty()) {
                        // Each bucket is listed only once
                        if (!bucketIdSet.contains(bucketIdColumn)) {
                            bucketIdSet.add(bucketIdColumn)
                            // The count is the row count of an _ID-only query filtered by bucket,
                            // and a null cursor counts as 0. For example, albums of 120 and 30
                            // images give a total of 150.
                            val articleCursor: Cursor?
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val queryArgs = bundleOf(ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.Images.Media.BUCKET_ID}=$bucketIdColumn")
                                articleCursor = context.contentResolver.query(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,  // Shared collection
                                    arrayOf(MediaStore.Images.Media._ID),  // These columns
                                    queryArgs,  // Bundle containing the query params
                                    null  // Cancellation signal
                                )
                            } else {
                                articleCursor = context.contentResolver.query(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    arrayOf(MediaStore.Images.Media._ID),
                                    MediaStore.Images.Media.BUCKET_ID + "=" + bucketIdColumn,
                                    null, null
                                )
                            }

                            articleCount = articleCursor?.count ?: 0
                            totalArticleCount += articleCount
                            articleCursor?.close()

                            CLog.e("bucketId : $bucketIdColumn, bucketName : $bucketNameColumn, size : $articleCount")


                            val uri = getLatestImageUri(context, bucketIdColumn)
                            bucketList.add(GalleryItem(
                                bucketIdColumn,
                                bucketNameColumn,
                                articleCount,
                                uri
                            ))

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()
            // first item update
            bucketList[0].updateCount(totalArticleCount)
        }

        CLog.e("앨범숫자 : ${bucketList.size}, CalcTime : ${(System.currentTimeMillis() - startTime) / 1000}")
        return bucketList
    }

    /**
     * Returns the content URI of the newest image in a bucket, or leaves the result empty when no
     * row comes back. Newest means the largest DATE_MODIFIED on R and later but the largest
     * DATE_ADDED on older versions, so the two can pick different covers.
     */
    fun getLatestImageUri(context: Context, bucketId: Long): String {
        var latestImageUri = ""

        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = bundleOf(
                ContentResolver.QUERY_ARG_LIMIT to 1,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            ).apply {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.Media.BUCKET_ID}=$bucketId")
            }
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID
                ),
                queryArgs,
                null
            )
        } else {
            // This query method has no limit parameter, so LIMIT 1 is appended to the sort order
            // string.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.BUCKET_ID + "=" + bucketId,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT " + 1
            )
        }
        cursor?.use {

            while (cursor.moveToNext()) {
                // The projection holds only _ID, so this loop runs once per row and appends the
                // image id to the collection URI.
                for (name in cursor.columnNames) {
                    val index = cursor.getColumnIndex(name)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(index))
                    latestImageUri = uri.toString()
                }
            }
            cursor.close()
        }

        return latestImageUri
    }

    /**
     * Returns up to size image URIs starting at row offset, newest first. A null bucketId adds no
     * selection, so the query covers all images. For example, offset 16 and size 8 return rows 17
     * to 24, and an offset past the end returns an empty list.
     */
    fun loadImageUris(context: Context, bucketId: Long? = null, offset : Int = 0, size : Int = 100): List<String> {
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = bundleOf(
                ContentResolver.QUERY_ARG_OFFSET to offset,
                ContentResolver.QUERY_ARG_LIMIT to size,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            ).apply {
                bucketId?.let {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.Media.BUCKET_ID}=$it")
                }
            }
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                ),
                queryArgs,
                null
            )
        } else {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                ),
                bucketId?.let { "${MediaStore.Images.Media.BUCKET_ID}=$it" },
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT $size OFFSET $offset"
            )
        }

        val itemList = mutableListOf<String>()
        cursor?.use {
            while (cursor.moveToNext()) {
                for (name in cursor.columnNames) {
                    val index = cursor.getColumnIndex(name)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(index))
                    itemList.add(uri.toString())
                }
            }
            cursor.close()
        }
        CLog.e("JDI_LOG", "items : ${itemList.size}")
        return itemList
    }

    /**
     * Each call builds a new ImagePagingSource, which registers its own content observer when it
     * is constructed.
     */
    fun getImagePagingSource(
        context: Context,
        bucketId: Long?,
        handler: Handler
    ): PagingSource<Int, String> = ImagePagingSource(context, handler, this, bucketId)

    /**
     * Emits pages of 8 URIs, produced on the IO dispatcher, and each PagingData gets the string
     * camera inserted as a header item ahead of the images.
     */
    fun getImagePagingFlow(
        context: Context,
        bucketId: Long?,
        handler: Handler
    ): Flow<PagingData<String>> {
        return Pager(
            config = PagingConfig(pageSize = 8),
            pagingSourceFactory = { getImagePagingSource(context, bucketId, handler) }
        )
            .flow
            .map { it.insertHeaderItem(item = "camera") }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Writes every URI of one bucket into GalleryDatabase in batches of 1000, and stops after the
     * first batch with fewer than 1000 rows. With 2500 images the batches are 1000, 1000 and 500.
     * With exactly 2000, a third query returns no rows and inserts an empty list.
     */
    suspend fun insertAllImages(context: Context, bucketId: Long) {
        CLog.e("JDI_LOG", "Start Insert All")
        var offset = 0
        var hasMore = true
        while (hasMore) {
            val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val queryArgs = bundleOf(
                    ContentResolver.QUERY_ARG_OFFSET to offset,
                    ContentResolver.QUERY_ARG_LIMIT to 1000,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                ).apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.Media.BUCKET_ID}=$bucketId")
                }
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media._ID,
                    ),
                    queryArgs,
                    null
                )
            } else {
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media._ID,
                    ),
                    "${MediaStore.Images.Media.BUCKET_ID}=$bucketId",
                    null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT 1000 OFFSET $offset"
                )
            }

            val item = mutableListOf<String>()
            cursor?.use {
                while (cursor.moveToNext()) {
                    for (name in cursor.columnNames) {
                        val index = cursor.getColumnIndex(name)
                        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(index))
                        item.add(uri.toString())
                    }
                }
                cursor.close()
            }

            val galleryDao = GalleryDatabase.getInstance().galleryDao()
            galleryDao.insertAll(item.map { GalleryEntity(it) })

            // The offset grows by the batch limit rather than by the rows read, which gives the
            // same value because only a full batch lets the loop continue.
            offset += 1000
            if (item.size < 1000) {
                hasMore = false
            }
            CLog.e("JDI_LOG", "Insert Loop : ${item.size}")
        }
    }

    /**
     * Inserts the entities one at a time and looks up the DAO again for each one.
     */
    suspend fun saveImages(images: List<GalleryEntity>) {
        images.forEach {
            GalleryDatabase.getInstance().galleryDao().insert(it)
        }
    }
}
