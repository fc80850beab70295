/*
 * saveImage inserts a PNG row into the shared image store, writes the bitmap through its stream,
 * and shows a toast only on success. shareImage writes the PNG to the app cache, wraps it in a
 * FileProvider content URI and offers it through a chooser. Both name files by the current
 * millisecond time.
 */
package lib.page.core

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import lib.page.core.util.CLog
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a captured card to the gallery (Pictures) or shares it as a PNG through the share chooser.
 */
object ImageShareHelper {

    fun saveImage(view: View, bitmap: Bitmap) {
        val context = view.context
        val fileName = "delivery_" + System.currentTimeMillis() + ".png"
        // Any exception is logged and counts as not saved. Otherwise saved is true when the row
        // was inserted and its output stream opened.
        val saved = runCatching {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // The RELATIVE_PATH column exists from Android 10 (Q); earlier versions insert
                // without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                context.contentResolver.openOutputStream(it)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            } != null
        }.getOrElse {
            CLog.e("saveImage : " + it.message)
            false
        }
        if (saved) ToastUtil2.message(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)
    }

    fun shareImage(view: View, bitmap: Bitmap) {
        val context = view.context
        val file = saveToCache(context, bitmap) ?: return
        // The authority is the package name plus ".provider"; getUriForFile throws when no
        // FileProvider with that authority covers the cache folder.
        val imageUri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // Lets the receiving app read the content URI without needing storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "share image"))
    }

    private fun saveToCache(context: Context, bitmap: Bitmap): File? {
        // Uses the external cache when there is one, else the internal cache, with the files under
        // my_images.
        val dir = File(context.externalCacheDir ?: context.cacheDir, "my_images/")
        dir.mkdirs()
        return runCatching {
            val file = File(dir, "delivery_" + System.currentTimeMillis() + ".png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        }.getOrNull()
    }
}
