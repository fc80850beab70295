package lib.page.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import lib.page.core.databinding.DialogPhonePermissionBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

import java.util.Locale

/**
 * Asks for phone-state access and a battery-optimization exemption. It closes itself once both are
 * granted.
 */
class PhonePermissionDialog(context: Context, listener: PermissionListener) : BaseDialog(context) {
    lateinit var binding: DialogPhonePermissionBinding

    init {
        val isFromStart = context is Activity
    }

    override fun cancel() {
        super.cancel()
        CLog.d("JDOE_NOTI", "CANCEL!!!")
    }

    /**
     * Call only after onCreate, since binding is set there. With sendLog, a grant is logged only
     * when its button goes from unselected to selected, so repeated calls don't log it again.
     */
    @SuppressLint("BatteryLife")
    fun updatePermissionState(sendLog: Boolean = false) {
        val display = context.getString(R.string.txt_allow)
        val call = context.getString(R.string.txt_allow_call_permission)
        val performance = context.getString(R.string.txt_allow_performance_permission)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (sendLog && !binding.btnCallPermission.isSelected) {
                EventLogger.sendEventLog("call_permission_grante")
            }
            binding.btnCallPermission.isSelected = true
            binding.labelPhone.text = call
        } else {
            binding.btnCallPermission.isSelected = false
            val span = SpannableStringBuilder(call)
            try {
                // If the allow text is missing, indexOf gives -1 and setSpan throws. The catch
                // leaves the label unchanged.
                val start = span.indexOf(display)
                val end = start + display.length
                span.setSpan(ForegroundColorSpan(Color.parseColor("#f43347")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.labelPhone.text = SpannableString.valueOf(span)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val pm = AppContext.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (pm.isIgnoringBatteryOptimizations(AppContext.getContext().packageName)) {
            if (sendLog && !binding.btnPerformancePermission.isSelected) {
                EventLogger.sendEventLog("power_permission_grante")
            }
            binding.btnPerformancePermission.isSelected = true
            binding.labelPerformance.text = performance
        } else {
            binding.btnPerformancePermission.isSelected = false
            try {
                val span = SpannableStringBuilder(performance)
                val start = span.indexOf(display)
                val end = start + display.length
                span.setSpan(ForegroundColorSpan(Color.parseColor("#f43347")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.labelPerformance.text = SpannableString.valueOf(span)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both granted closes the dialog, even when called from onCreate.
        if (binding.btnCallPermission.isSelected && binding.btnPerformancePermission.isSelected) {
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CLog.d("onAttach")
    }

    @SuppressLint("BatteryLife")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPhonePermissionBinding.inflate(LayoutInflater.from(context), null, false)

        setContentView(binding.root)

        // Fully transparent window background, so only the layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        ContextCompat.getColor(context, R.color.permission_theme_color)

        EventLogger.sendEventLog("create_call_permission")

        // Checked in order; the first package-name match picks the title.
        binding.textTitle.text = when {
            context.packageName.contains("bitbible") -> context.getString(R.string.txt_bb_title_call_permission)
            context.packageName.contains("quickquran") -> context.getString(R.string.txt_mo_title_call_permission)
            context.packageName.contains("quicktanakh") -> context.getString(R.string.txt_qt_title_call_permission)
            context.packageName.contains("wordbit") -> context.getString(R.string.title_call_permission)
            else -> context.getString(R.string.title_call_default_permission)
        }

        // Toggles the bubble together with the icon's pressed image. Tapping the bubble or the
        // field area only hides it.
        binding.btnInfo.setOnClickListener {
            EventLogger.sendEventLog("click_call_permission_info")
            if (binding.textBubble.visibility == View.INVISIBLE) {
                binding.textBubble.visibility = View.VISIBLE
                binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info_press)
            } else {
                binding.textBubble.visibility = View.INVISIBLE
                binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info)
            }
        }

        binding.textBubble.setOnClickListener {
            binding.textBubble.visibility = View.INVISIBLE
            binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info)
        }

        binding.fieldAll.setOnClickListener {
            if (binding.textBubble.visibility == View.VISIBLE) {
                binding.textBubble.visibility = View.INVISIBLE
                binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info)
            }
        }

        binding.btnCancel.setOnClickListener {
            EventLogger.sendEventLog("click_no_call_permission")
            dismiss()
        }

        binding.btnCallPermission.onThrottleClick {
            mActivity?.let { activity ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                    try {
                        EventLogger.sendEventLog("click_ok_call_permission")
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", AppContext.getContext().packageName, null)
                        )
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", AppContext.getContext().packageName, null)
                        )
                        context.startActivity(intent)
                    }
                } else {
                    // The outcome arrives in the activity's onRequestPermissionsResult with code
                    // 100.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        100
                    )
                }
            }
        }

        // The first check logs nothing, so events mark only grants made while the dialog is open.
        updatePermissionState()

        binding.btnPerformancePermission.onThrottleClick {
            when (Build.MANUFACTURER.uppercase(Locale.ROOT)) {
                "XIAOMI", "HUAWEI" -> {
                }

                else -> {
                    EventLogger.sendEventLog("click_ok_performance_permission")
                    // Opens the system prompt that exempts this package from battery
                    // optimizations.
                    val intent = Intent()
                    intent.action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:" + AppContext.getContext().packageName)
                    it.context.startActivity(intent)
                }
            }
        }
    }
}
