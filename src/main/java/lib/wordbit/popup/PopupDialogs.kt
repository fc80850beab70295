package lib.wordbit.popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import lib.page.core.AppContext
import lib.page.core.BaseDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.wordbit.R
import lib.wordbit.databinding.DialogTwoButtonWordbitBinding

/**
 * The app's small popups: a title, a message and OK/cancel, over the activity on top (or the one
 * given). One popup shows at a time; [dismiss] closes it.
 */
object PopupDialogs {

    interface PopupCallback {
        fun onConfirm()
    }

    interface Callback {
        fun onConfirmed()
    }

    interface ConfirmListener {
        fun onConfirmed()
    }

    private var current: BaseDialog? = null

    private class TwoButtonDialog(
        context: Context,
        @DrawableRes private val icon: Int,
        private val title: CharSequence?,
        private val message: CharSequence?,
        private val withCancel: Boolean,
        private val onOk: (() -> Unit)?
    ) : BaseDialog(context) {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            val binding = DialogTwoButtonWordbitBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            binding.textTitle.text = title
            if (icon != 0) binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            binding.textDes.text = message
            binding.btnCancel.visibility = if (withCancel) android.view.View.VISIBLE else android.view.View.GONE
            binding.btnCancel.setOnClickListener { dismiss() }
            binding.btnDone.setOnClickListener {
                onOk?.invoke()
                dismiss()
            }
        }
    }

    private fun show(
        context: Context?,
        @DrawableRes icon: Int,
        title: CharSequence?,
        message: CharSequence?,
        withCancel: Boolean,
        onOk: (() -> Unit)?
    ): BaseDialog? {
        val host = context ?: AppContext.getTopActivity() ?: return null
        if (host is Activity && (host.isFinishing || host.isDestroyed)) return null
        current?.takeIf { it.isShowing }?.dismiss()
        val dialog = TwoButtonDialog(host, icon, title, message, withCancel, onOk)
        dialog.show()
        current = dialog
        return dialog
    }

    private fun appName(context: Context): String = context.getString(R.string.app_name)

    /** Asks for the permission to show over other apps, which the lock screen needs. */
    @JvmStatic
    fun showLockPopup(activity: Activity, callback: PopupCallback): BaseDialog? = show(
        activity, 0,
        activity.getString(R.string.label_notice_lockscreen_require),
        activity.getString(R.string.txt_common_overlay_title, appName(activity)),
        true
    ) { callback.onConfirm() }

    /** The same question below Android Q, where the app keeps the answer itself. */
    @JvmStatic
    fun showLockPopupLegacy(activity: Activity, callback: PopupCallback): BaseDialog? = show(
        activity, 0,
        activity.getString(R.string.label_notice_lockscreen_require),
        activity.getString(R.string.setting_overlay_continuous_use_ment),
        true
    ) { callback.onConfirm() }

    /** Notifications are off: offers to open their settings. */
    @JvmStatic
    fun showNotiPopup(activity: Activity, callback: PopupCallback): BaseDialog? = show(
        activity, 0,
        activity.getString(R.string.txt_notification),
        activity.getString(R.string.txt_common_noti_title, appName(activity)),
        true
    ) { callback.onConfirm() }

    @JvmStatic
    fun showMessage(@StringRes message: Int, callback: Callback?) {
        val context = AppContext.getTopActivity() ?: return
        show(context, 0, null, context.getString(message), false) { callback?.onConfirmed() }
    }

    @JvmStatic
    fun showConfirm(@DrawableRes icon: Int, @StringRes title: Int, @StringRes message: Int, callback: Callback) {
        val context = AppContext.getTopActivity() ?: return
        show(context, icon, context.getString(title), context.getString(message), true) { callback.onConfirmed() }
    }

    @JvmStatic
    fun popup(@DrawableRes icon: Int, @StringRes title: Int, @StringRes message: Int, onOk: () -> Unit) {
        val context = AppContext.getTopActivity() ?: return
        show(context, icon, context.getString(title), context.getString(message), true, onOk)
    }

    @JvmStatic
    fun showPermissionDialog(
        @DrawableRes icon: Int,
        @StringRes subTitle: Int,
        message: String,
        @StringRes title: Int,
        listener: ConfirmListener
    ) {
        val context = AppContext.getTopActivity() ?: return
        val text = context.getString(subTitle) + "\n" + message
        show(context, icon, context.getString(title), text, true) { listener.onConfirmed() }
    }

    @JvmStatic
    fun showResetDialog(message: String, listener: ConfirmListener) {
        val context = AppContext.getTopActivity() ?: return
        show(context, R.drawable.warning, context.getString(R.string.setting_reset_all_dialog_title), message, true) {
            listener.onConfirmed()
        }
    }

    /** Shows the steps for the lock-screen permission of Xiaomi or Huawei systems. */
    @JvmStatic
    fun showLockPermissionGuide(fm: FragmentManager, status: Utils.LockPermissionStatus, callback: PopupCallback) {
        val dialog = DialogLockScreenPermission.newInstance(status.ordinal)
        dialog.attachListener(callback)
        dialog.show(fm, "DialogLockScreenPermission")
    }

    /** Review notifications turned on or off, as the settings row reports it. */
    @JvmStatic
    fun setReceiveEnabled(on: Boolean) = EventLogger.sendEventLog("setting_review_receive", on.toString())

    /** The quiz result's skip (simple mode) check turned on or off. */
    @JvmStatic
    fun onPreviewGameChanged(on: Boolean) = EventLogger.sendEventLog("quiz_simple_mode", on.toString())

    /** A settings row's toggle changed. */
    @JvmStatic
    fun onSettingChanged(on: Boolean) = EventLogger.sendEventLog("setting_changed", on.toString())

    @JvmStatic
    fun onAutoTtsChanged(on: Boolean) = EventLogger.sendEventLog("setting_auto_tts", on.toString())

    /** A quiz hint was used. */
    @JvmStatic
    fun onHintUsed() = EventLogger.sendEventLog("quiz_hint_used")

    @JvmStatic
    fun dismiss() {
        current?.takeIf { it.isShowing }?.dismiss()
        current = null
    }
}
