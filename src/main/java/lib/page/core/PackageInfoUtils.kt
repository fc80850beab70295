/*
 * Fetches a package's info with no extra flags. From API 33 it uses the PackageInfoFlags overload;
 * below that it uses the int overload, which is deprecated on newer versions.
 */
package lib.page.core

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object PackageInfoUtils {
    @JvmStatic
    fun getPackageInfo(pm: PackageManager, packageName: String): PackageInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(packageName, 0)
        }
    }
}
