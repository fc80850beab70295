/*
 * Runs a non-cancelable dialog that takes the user through up to four device settings steps for
 * the lock screen feature. Each step counts as done when its check image is selected. setListener
 * first marks every step done, then clears only the steps that the device status and current state
 * require, and shows their rows. The OK button opens the first unfinished step in a fixed order,
 * and each step method marks its step done whatever the outcome. onResume rechecks the battery
 * step after the user returns, and checkFinish stores a flag, notifies the listener and dismisses
 * once all four checks are selected.
 */
package lib.wordbit.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.ExtraPermissionActivity
import lib.page.core.Prefs
import lib.page.core.util.AutoStartPermissionHelper
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogLockscreenPermissionBinding

class DialogLockScreenPermission : DialogFragment() {
    companion object {
        /**
         * status is expected to be a Utils.LockPermissionStatus ordinal; onCreateView reads it
         * back under the same key.
         */
        fun newInstance(status: Int): DialogLockScreenPermission {
            val args = Bundle()
            args.putInt("status", status)
            val fragment = DialogLockScreenPermission()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: DialogLockscreenPermissionBinding
    /**
     * Holds a Utils.LockPermissionStatus ordinal; it is replaced from the arguments in
     * onCreateView, which runs before setListener compares it.
     */
    private var mStatus = Utils.LockPermissionStatus.STATUS_TUTORIAL.ordinal

    private fun applyTheme() {
        ThemeUtil.applyDefaultBackground(binding.buttonOk)
    }

    /**
     * Does nothing until all four checks are selected, so it can be called after any step and on
     * every resume. For example, a status that is neither Huawei nor Xiaomi, on a device already
     * exempt from battery optimization, leaves all four checks selected, and the first onResume
     * closes the dialog at once.
     */
    private fun checkFinish() {
        if (binding.imgSettingCheck.isSelected
            && binding.imgAutostartCheck.isSelected
            && binding.imgLockscreenShowCheck.isSelected
            && binding.imgAppLaunchCheck.isSelected
        ) {
            Prefs.putBoolean("lockscreen_permission_granted", true)
            // The callback is skipped if attachListener was never called.
            mListener?.onConfirm()
            this.dismiss()

            EventLogger.sendEventLog("LockscreenPermission_Finish_Graceful")
        }
    }

    private fun setListener() {
        val powerManager = activity?.getSystemService(Context.POWER_SERVICE) as PowerManager

        // Each press opens only the first unfinished step, in the order lock screen, autostart,
        // app launch, battery. Only a press made after all four are selected reaches checkFinish.
        binding.buttonOk.setOnClickListener {
            if (!binding.imgLockscreenShowCheck.isSelected) {
                startClickEvent { showLockscreenPermission() }
                return@setOnClickListener
            }

            if (!binding.imgAutostartCheck.isSelected) {
                startClickEvent { showAutoStart() }
                return@setOnClickListener
            }

            if (!binding.imgAppLaunchCheck.isSelected) {
                startClickEvent { showAppLaunch() }
                return@setOnClickListener
            }

            if (!binding.imgSettingCheck.isSelected) {
                startClickEvent { showBatteryPopup() }
                return@setOnClickListener
            }

            checkFinish()
        }

        // Every step starts as done, and the branches below clear only the steps this device and
        // status need, so the OK button skips any step that stays selected.
        binding.imgLockscreenShowCheck.isSelected = true
        binding.imgAutostartCheck.isSelected = true
        binding.imgAppLaunchCheck.isSelected = true
        binding.imgSettingCheck.isSelected = true

        val autoStartPermissionHelper =
            AutoStartPermissionHelper.getInstance()
        val autoStartPermissionAvailable =
            autoStartPermissionHelper.isAutoStartPermissionAvailable(requireActivity())
        // With an autostart screen available, Huawei gets the app launch row and Xiaomi gets the
        // autostart row. Otherwise both steps stay done and their rows keep the layout's
        // visibility.
        if (autoStartPermissionAvailable) {
            if (mStatus == Utils.LockPermissionStatus.STATUS_HUAWEI_OS.ordinal) {
                //huawei 만 표시
                binding.fieldAppLaunch.visibility = View.VISIBLE
                binding.imgAppLaunchCheck.isSelected = false
            } else if (mStatus == Utils.LockPermissionStatus.STATUS_XIAOMI_OS.ordinal) {
                //xiaomi 만 표시
                binding.fieldAutostart.visibility = View.VISIBLE
                binding.imgAutostartCheck.isSelected = false
            }
        } else {
            if (mStatus == Utils.LockPermissionStatus.STATUS_HUAWEI_OS.ordinal) {
                //huawei 만 표시
                binding.imgAppLaunchCheck.isSelected = true
            } else if (mStatus == Utils.LockPermissionStatus.STATUS_XIAOMI_OS.ordinal) {
                //xiaomi 만 표시
                binding.imgAutostartCheck.isSelected = true

            }
        }

        //Doze 예외 설정.
        if (!powerManager.isIgnoringBatteryOptimizations(AppContext.get().packageName)) {
            // The battery row appears only while the app is still subject to battery optimization.
            binding.fieldBgSetting.visibility = View.VISIBLE
            binding.imgSettingCheck.isSelected = false
        } else {
            binding.imgSettingCheck.isSelected = true
        }

        // Only Xiaomi needs the show-on-lock-screen step; every other status keeps it done.
        if (mStatus == Utils.LockPermissionStatus.STATUS_HUAWEI_OS.ordinal) {
            //huawei 만 표시
            binding.imgLockscreenShowCheck.isSelected = true
        } else if (mStatus == Utils.LockPermissionStatus.STATUS_XIAOMI_OS.ordinal) {
            //xiaomi 만 표시
            binding.fieldShowLockscreen.visibility = View.VISIBLE
            binding.imgLockscreenShowCheck.isSelected = false
        } else {
            binding.imgLockscreenShowCheck.isSelected = true
        }

        binding.fieldShowLockscreen.setOnClickListener {
            startClickEvent { showLockscreenPermission() }
        }

        // The autostart and app launch rows do nothing when the helper reports no autostart
        // screen, although the OK button still calls these steps.
        binding.fieldAutostart.setOnClickListener {
            if (autoStartPermissionAvailable) {
                startClickEvent { showAutoStart() }
            }
        }

        binding.fieldAppLaunch.setOnClickListener {
            if (autoStartPermissionAvailable) {
                startClickEvent { showAppLaunch() }
            }
        }

        binding.fieldBgSetting.setOnClickListener {
            startClickEvent {
                showBatteryPopup()
            }
        }
    }

    var mLastClickTime: Long = 0
    /**
     * Debounces taps: the listener runs only if more than 500 ms have passed since the last
     * accepted tap. For example, taps at 1000 ms and 1300 ms run only the first, and a tap at 1600
     * ms runs again. Because mLastClickTime starts at 0, the first tap always passes.
     */
    fun startClickEvent(listener: () -> Unit) {
        if ((System.currentTimeMillis() - mLastClickTime) > 500) {
            mLastClickTime = System.currentTimeMillis()
            listener()
        }
    }

    /**
     * 잠금화면에 표시 설정
     */
    private fun showLockscreenPermission() {
        // The finally block marks the step done even when opening the settings screen throws, so a
        // failure cannot stall the flow.
        try {
            EventLogger.sendEventLog("LockscreenPermission_showLockscreenPermission")

            Utils.goToXiaomiPermissions(requireContext())
            startImageDescriptionActivity("show_lockscreen")
            binding.imgLockscreenShowCheck.isSelected = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            binding.imgLockscreenShowCheck.isSelected = true
        }
    }

    /**
     * 자동 시작 권한 설정 화면 호출
     */
    private fun showAutoStart() {
        EventLogger.sendEventLog("LockscreenPermission_showAutoStart")

        try {
            val autoStartPermissionHelper =
                AutoStartPermissionHelper.getInstance()
            // The description screen follows only when getAutoStartPermission returns true. Every
            // path, including an exception, marks the step done.
            val hasPermission = autoStartPermissionHelper.getAutoStartPermission(requireContext())
            if (hasPermission) {
                startImageDescriptionActivity("autostart")
                binding.imgAutostartCheck.isSelected = true
            } else {
                binding.imgAutostartCheck.isSelected = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            binding.imgAutostartCheck.isSelected = true
        }
    }

    /**
     * Huawei 폰을 위한 팝업화면 호출
     */
    private fun showAppLaunch() {
        EventLogger.sendEventLog("LockscreenPermission_showAppLaunch")
        try {
            val autoStartPermissionHelper =
                AutoStartPermissionHelper.getInstance()
            // Uses the same helper call as showAutoStart, but it drives the app launch check and
            // passes a different description type.
            val hasPermission = autoStartPermissionHelper.getAutoStartPermission(requireContext())
            if (hasPermission) {
                startImageDescriptionActivity("app_launch")
                binding.imgAppLaunchCheck.isSelected = true
            } else {
                binding.imgAppLaunchCheck.isSelected = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            binding.imgAppLaunchCheck.isSelected = true
        }
    }

    /**
     * Set when the battery step is attempted, so onResume rechecks the exemption instead of only
     * calling checkFinish.
     */
    var hasBatteryClicked = false

    /**
     * Returns true only when the exemption request screen was started. If the app is already
     * exempt, or anything throws, the step is marked done and false is returned.
     */
    private fun showBatteryPopup(): Boolean {
        hasBatteryClicked = true

        try {
            val powerManager = activity?.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(AppContext.get().packageName)) {
                EventLogger.sendEventLog("LockscreenPermission_showBatteryPopup")

                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The request names the target app through a package: URI.
                intent.data = Uri.parse("package:" + AppContext.get().packageName)
                activity?.startActivity(intent)

                return true
            } else {
                binding.imgSettingCheck.isSelected = true
            }
        } catch (ignore: Exception) {
            binding.imgSettingCheck.isSelected = true
        }

        return false
    }

    private var mListener: PopupDialogs.PopupCallback? = null

    fun attachListener(listener: PopupDialogs.PopupCallback) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_lockscreen_permission,
            null,
            false
        )
        // Back presses and outside taps cannot close the dialog; it ends only through checkFinish.
        isCancelable = false

        // Missing arguments, or a missing key, fall back to the tutorial status.
        mStatus = arguments?.getInt(
            "status",
            Utils.LockPermissionStatus.STATUS_TUTORIAL.ordinal
        ) ?: Utils.LockPermissionStatus.STATUS_TUTORIAL.ordinal

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Launched in lifecycleScope, so the wait below suspends rather than blocks and is
        // cancelled with the fragment.
        lifecycleScope.launch {
            // After a battery attempt, the exemption is checked again. If it was granted, the
            // dialog finishes at once; otherwise the step is still marked done after a pause.
            if (hasBatteryClicked) {
                val powerManager = activity?.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (powerManager.isIgnoringBatteryOptimizations(AppContext.get().packageName)) {
                    binding.imgSettingCheck.isSelected = true
                    checkFinish()
                } else {
                    // Waits 1000 ms before moving on; delay suspends, so the thread is not blocked.
                    withContext(Dispatchers.IO) {
                        delay(1000)
                    }
                    // A declined request counts the step as done so the flow can still finish.
                    hasBatteryClicked = false
                    binding.imgSettingCheck.isSelected = true
                    checkFinish()
                }

                return@launch
            }
            checkFinish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.sendEventLog("LockscreenPermission_Start")

        binding.txtDescription.text = getString(
            R.string.txt_permission_require_desc,
            getString(R.string.app_short_name)
        )
        // Runs after onCreateView has set binding and mStatus, and before the first onResume calls
        // checkFinish.
        setListener()
    }

    /**
     * Opens ExtraPermissionActivity 200 ms later on the main thread, passing the device status and
     * a type key. It does nothing on API level 26 exactly, and it ignores a missing activity or a
     * launch error.
     */
    fun startImageDescriptionActivity(typeString: String) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }

        Handler(Looper.getMainLooper()).postDelayed({
            try {
                activity?.also {
                    val intent = Intent(it, ExtraPermissionActivity::class.java)
                    intent.putExtra("device", mStatus)
                    intent.putExtra("type", typeString)
                    it.startActivity(intent)
                }
            } catch (ignore: Exception) {
            }
        }, 200)
    }
}
