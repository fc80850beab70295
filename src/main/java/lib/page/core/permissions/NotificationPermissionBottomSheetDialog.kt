/*
 * Shows a bottom sheet that asks the user to allow notifications, styled to match the host app.
 * onCreateView picks the button background and title look by matching parts of the package name.
 * It then sets up the done button in one of two ways. If Android says a rationale should be shown,
 * the button opens the system notification settings through an activity-result launcher and closes
 * the sheet. Otherwise the button asks for POST_NOTIFICATIONS through TedPermission, and
 * PermissionResultCallback closes the sheet once the user answers.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lib.page.core.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import lib.page.core.R
import lib.page.core.databinding.BottomSheetNotiPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class NotificationPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    companion object {
        /**
         * Arguments are always an empty bundle, and the listener goes through the property setter
         * below.
         */
        fun newInstance(listener: PermissionListener): NotificationPermissionBottomSheetDialog {
            val args = Bundle()
            val fragment = NotificationPermissionBottomSheetDialog()
            fragment.listener = listener
            fragment.arguments = args

            return fragment
        }

        private val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private val AUTO_START = "autoStart"
    }

    var _binding: BottomSheetNotiPermissionBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    // The listener is not kept: reads always give null and writes are ignored
    var listener: PermissionListener?
        get() = null
        set(value) {}
    var onDismiss: (() -> Unit)? = null

    /**
     * The String input is ignored, so the launch argument does not matter. On API 26 and above
     * this opens this app's notification settings page, and on older versions it opens the app
     * details page. parseResult turns a missing "result_key" extra into the text "null".
     */
    val someActivityResultContract: ActivityResultContract<String, String> =
        object : ActivityResultContract<String, String>() {
            override fun createIntent(context: Context, input: String): Intent {
                return if (Build.VERSION.SDK_INT >= 26) {
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    // The package here comes from the host activity, not from the contract's
                    // context.
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:${activity?.packageName}"))
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return intent?.getStringExtra("result_key").toString()
            }
        }

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. The returned result is only logged.
     */
    val someActivityResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(someActivityResultContract
    ) { result ->
        CLog.d("GHLEE_0418", "someActivityResultLauncher ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent);
        CLog.e("GHLEE_0418", "onActivityResult")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetNotiPermissionBinding.inflate(inflater, container, false)

        try {
            // Get the package name
            val pkg = requireActivity().packageName
            CLog.d("JDI_LOG","package :"+pkg)

            // Default background, kept when no branch below sets another.
            var back = R.drawable.theme_wordbit
            // Choose the button background and title style based on the package name
            when {
                pkg.contains("wordbit") -> {
                    back = R.drawable.theme_wordbit
                }
                pkg.contains("bitbible") || pkg.contains("dydbook") || pkg.contains("quicktanakh") -> {
                    back = R.drawable.theme_bible
                }
                pkg.contains("quickquran") -> {
                    binding.textTitle.text = getString(R.string.txt_mo_noti_permission_title)
                    back = R.drawable.theme_bible
                }
                pkg.contains("feelbit") -> {
                    binding.textTitle.text = getString(R.string.txt_yessi_noti_title)
                    binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                    back = R.drawable.theme_yessi
                }
                pkg.contains("wellbit") -> {
                    // The common title string is formatted with this app's own name.
                    binding.textTitle.text = getString(R.string.txt_common_noti_title, getString(R.string.app_name))
                    binding.textTitle.setTextColor(Color.parseColor("#27cbd7"))
                    back = R.drawable.theme_wellbit
                }
                pkg.contains("tmtm") || pkg.contains("tesbit") || pkg.contains("examebit") -> {
                    binding.textTitle.text = getString(R.string.tmtm_noti_permission_title)
                    binding.textTitle.setTextColor(Color.parseColor("#1789fd"))
                    back = R.drawable.theme_tmtm
                }
                pkg.contains("joymemory") -> {
                    back = R.drawable.theme_hanja
                }
                pkg.contains("dayword") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#4C3A32"))
                    back = R.drawable.theme_dayword
                }
                else -> back = R.drawable.theme_wordbit
            }

            // Apply the background to the button
            binding.btnDone.setBackgroundResource(back)
        }catch (e:Exception) {
            e.printStackTrace()
        }

        CLog.e("GHLEE_0418", "onCreateView")
        val fieldAll = binding.fieldAll
        // Tapping anywhere in the field runs the done button's click listener, so both use the
        // same branch chosen below.
        fieldAll.onThrottleClick  {
            binding.btnDone.callOnClick()
        }
        // Android returns true after an earlier denial and false on the first request or once
        // further prompts are blocked, so only the first case sends the user to settings.
        if(ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)){// Denied before: open the app's notification settings instead
            binding.btnDone.setOnClickListener {
                EventLogger.sendEventLog("click_permission_noti_ok_btn")
                // The sheet closes right after the settings screen opens, and the result from it
                // is only logged.
                someActivityResultLauncher.launch("input_data")
                dismiss()
            }
        }else{
            // Logged when the sheet is built on this path, not when the button is clicked.
            EventLogger.sendEventLog("permission_noti_first_call")
            binding.btnDone.setOnClickListener {
                EventLogger.sendEventLog("click_permission_noti_ok_btn")
                TedPermission
                    .create()
                    .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    .setPermissionListener(PermissionResultCallback(this))
                    .check()
            }
        }
        EventLogger.sendEventLog("noti_permission_create")

        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        CLog.d("GHLEE_0418", "onDismiss")
        // Logged for every dismissal, including the ones the done button and the callback start.
        EventLogger.sendEventLog("noti_permission_dismiss")

        ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.POST_NOTIFICATIONS
        )

        super.onDismiss(dialog)

    }

    override fun onStart() {
        super.onStart()

        // The Dialog may be null, and then the let block skips the styling.
        val wwindow = dialog

        wwindow?.let {
            // Material's bottom-sheet container has its own background. Clearing it lets only the
            // inflated layout's drawing show, and the views exist by onStart.
            val bottomSheet =
                it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.apply {
                setBackground(null)
                setBackgroundColor(0)
            }
        }
    }
}
