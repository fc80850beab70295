package lib.page.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * How much of the device's pictures the app may read: all of them, only those the user picked
 * (Android 14's partial access), or none.
 */
enum class MediaAccessScope {
    Full, Partial, Denied
}

private fun Context.granted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun getMediaAccessScope(context: Context): MediaAccessScope = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.granted(Manifest.permission.READ_MEDIA_IMAGES) -> MediaAccessScope.Full
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && context.granted(Manifest.permission.READ_EXTERNAL_STORAGE) -> MediaAccessScope.Full
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context.granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> MediaAccessScope.Partial
    else -> MediaAccessScope.Denied
}

val Context.mediaAccessScope: MediaAccessScope
    @JvmName("mediaAccessScopeOf") get() = getMediaAccessScope(this)

val Context.hasCameraPermission: Boolean get() = granted(Manifest.permission.CAMERA)
