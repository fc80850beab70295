package lib.page.core.weather

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import lib.page.core.BaseDialog
import lib.page.core.R
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Explains why the weather needs the location, after the system request was denied twice. Allow
 * runs the given action and closes; the weather screen decides what allowing means.
 */
class DialogLocationPermission(context: Context) : BaseDialog(context) {

    private var onClickAllow: (() -> Unit)? = null

    fun setOnClickAllowBtn(listener: () -> Unit) {
        onClickAllow = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_location_permission)
        findViewById<TextView>(R.id.btn_allow)!!.onThrottleClick {
            onClickAllow?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel)!!.onThrottleClick {
            dismiss()
        }
    }
}
