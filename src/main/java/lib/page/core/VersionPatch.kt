package lib.page.core

import lib.page.core.util.CLog

/**
 * One-time fix-ups applied after an update from an old version: each patch number is applied once
 * and remembered in the preferences.
 */
object VersionPatch {
    fun execute(patch: Int) {
        val key = "VERSION_PATCH_$patch"
        if (Prefs.getBoolean(key, false)) return
        CLog.d("VersionPatch execute $patch")
        Prefs.putBoolean(key, true)
    }
}
