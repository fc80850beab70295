package lib.page.core

/**
 * The app's own answer to a permission flow (a sheet or dialog that asks for a permission):
 * granted, or denied / closed without it.
 */
interface PermissionListener {
    fun onGranted()

    fun onDenied()
}
