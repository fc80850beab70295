package lib.page.core

import android.content.pm.PackageManager

/**
 * The tutorial banner that takes the ad area's place on the main screen during the first week
 * after install, until the user taps it once.
 */
object TutorialAdChecker {
    private const val CLICKED_KEY = "TUTORIAL_AD_CLICKED"
    private const val SHOW_DAYS = 7L

    @JvmStatic
    fun getClickedKey(): String = CLICKED_KEY

    @JvmStatic
    fun isAvailable(packageManager: PackageManager, packageName: String): Boolean {
        if (Prefs.getBoolean(CLICKED_KEY, false)) {
            return false
        }
        return try {
            val installed = packageManager.getPackageInfo(packageName, 0).firstInstallTime
            System.currentTimeMillis() - installed < SHOW_DAYS * 24 * 60 * 60 * 1000
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
