/*
 * Shows a bottom sheet that asks for READ_PHONE_STATE and decides on each tap whether to show the
 * runtime request or the app's system settings page. The first tap on Done stores
 * PHONE_PERMISSION_ASKED in Prefs and requests the permission. Later taps, or any tap once a
 * rationale applies, open the app details settings instead. "Later" records the current time in
 * Prefs and closes the sheet. onResume closes the sheet when the permission is found granted, so
 * returning from the system dialog or settings ends it. The Done button's background is chosen
 * from substrings of the package name.
 */
package lib.page.core.permissions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.BottomSheetCallBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class CallPermissionBottomSheetDialog: BaseCoreBottomSheetDialog() {
    companion object {
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private const val AUTO_START = "autoStart"
        private const val PHONE_PERMISSION_ASKED = "phonePermissionAsked"

        /**
         * Attaches an empty Bundle as arguments.
         */
        fun newInstance(): CallPermissionBottomSheetDialog {
            val args = Bundle()
            val fragment = CallPermissionBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var _binding: BottomSheetCallBinding? = null
    val binding: BottomSheetCallBinding
        get() = _binding!!
    /**
     * Invoked after the base class has handled dismissal.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCallBinding.inflate(inflater, container, false)

        // Outside taps do not close the sheet, so it ends through Later, through a grant noticed
        // in onResume, or through other dialog cancellation.
        dialog?.setCanceledOnTouchOutside(false)

        //later btn
        val str = getString(R.string.txt_later)
        binding.btnLater.visibility = View.VISIBLE
        val spanStrBtnLater = SpannableString(str)
        val uSpanStrBtnLater = UnderlineSpan()
        // The underline covers the whole label, from index 0 to its length.
        spanStrBtnLater.setSpan(uSpanStrBtnLater, 0, str.length, 0)
        binding.btnLater.text = spanStrBtnLater
        binding.btnLater.onThrottleClick {
            // Epoch milliseconds of when the user deferred, stored under a fixed key.
            Prefs.putLong("REG_DAILY_PHONE_PERMISSION", System.currentTimeMillis())
            dismissAllowingStateLoss()
        }

        // Branches are tested in order and the first match wins, so a package name containing both
        // "wordbit" and "weather" gets theme_wordbit; theme_wordbit is also the fallback. If
        // requireActivity throws because the fragment is detached, the exception is printed and
        // the button keeps its layout background.
        try {
            val pkn = requireActivity().packageName

            val resDrawable: Int =
                if (pkn.contains("wordbit")) {
                    R.drawable.theme_wordbit
                } else if (pkn.contains("bitbible") || pkn.contains("dydbook") || pkn.contains("quicktanakh")) {
                    R.drawable.theme_bible
                } else if (pkn.contains("quickquran")) {
                    R.drawable.theme_bible
                } else if (pkn.contains("feelbit")) {
                    binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                    R.drawable.theme_yessi
                } else if (pkn.contains("tmtm") || pkn.contains("tesbit") || pkn.contains("examebit")) {
                    R.drawable.theme_tmtm
                } else if(pkn.contains("weather")){
                    binding.textTitle.setTextColor(Color.parseColor("#424242"))
                    R.drawable.theme_weather
                } else if (pkn.contains("joymemory")) {
                    R.drawable.theme_hanja
                } else R.drawable.theme_wordbit

            binding.btnDone.setBackgroundResource(resDrawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A tap anywhere in fieldAll runs the Done handler.
        binding.fieldAll.onThrottleClick {
            binding.btnDone.callOnClick()
        }

        binding.btnDone.onThrottleClick {
            val permission = Manifest.permission.READ_PHONE_STATE
            // If the context is not an Activity, the tap does nothing.
            if (context is Activity) {
                // When a rationale should be shown, or a request was already made before, the user has
                // already denied once, so this opens the app settings page rather than asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission) || Prefs.getBoolean(PHONE_PERMISSION_ASKED, false)) {
                    try {
                        // Only this attempt logs the event; the catch starts the same intent again
                        // without logging it.
                        EventLogger.sendEventLog("click_ok_call_permission")
                        // A "package" URI with this app's package name opens this app's own
                        // details screen.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", AppContext.getContext().packageName, null))
                        (context as Activity).startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", AppContext.getContext().packageName, null))
                        (context as Activity).startActivity(intent)
                    }
                } else {
                    // The flag is stored before the request, so every later tap takes the settings
                    // path whatever the user answers; the result for request code 100 goes to the
                    // host activity.
                    Prefs.putBoolean(PHONE_PERMISSION_ASKED, true)
                    ActivityCompat.requestPermissions((context as Activity), arrayOf(permission), 100)
                }
            }
        }

        EventLogger.sendEventLog("create_call_permission")
        binding.textTitle3.text = SpannableString(context?.getString(R.string.txt_permission_allow_available_in_setting))

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The event is logged before base dismissal, and the onDismiss callback runs after it.
        EventLogger.sendEventLog("overlay_permission_dismiss")
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; a granted permission closes the sheet without the user tapping
        // anything.
        activity?.apply {
            if (ContextCompat.checkSelfPermission( this , Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Clears the Material sheet container's default background so only the inflated layout's
        // background shows.
        dialog?.apply {
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.background = null
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
