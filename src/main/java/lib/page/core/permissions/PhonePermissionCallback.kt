/*
 * Handles the phone-state permission result by logging grant or denial. On denial it shows a short
 * toast when the system would show a rationale. Otherwise it shows a two-button dialog with a
 * fixed title and message.
 */
package lib.page.core.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import lib.page.core.dialog.DialogTwoButton
import com.gun0912.tedpermission.PermissionListener
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2

class PhonePermissionCallback(private val activity: FragmentActivity) : PermissionListener {
    override fun onPermissionDenied(list: List<String>) {
        EventLogger.sendEventLog("permission_phone_denied")
        CLog.e("onPermissionDenied22")
        // Returns false after a denial the system treats as permanent, which is why that case
        // falls back to the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
            EventLogger.sendEventLog("permission_phone_denied rational")
            CLog.e("onPermissionDenied_rational")
            ToastUtil2.message("레이셔널")
        } else {
            CLog.e("onPermissionDenied_not_rational")
            DialogTwoButton.show("전화권한", "전화통화 시 잠금화면이 동작하기 위해 권한 허용이 필요합니다.\n권한 -> 전화 -> 허용")
        }
    }

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_phone_granted")
    }
}
