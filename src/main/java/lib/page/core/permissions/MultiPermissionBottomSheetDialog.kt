/*
 * Shows a bottom sheet that lists the location and notification permissions still missing and
 * walks the user through granting them one at a time. Notification is only checked on Android 13
 * and later. listUp rebuilds requestList and the row views in idViewMap from the current grant
 * state. requestAction takes the first key and starts its request. onResume re-checks grants
 * through checkMoreList and then either dismisses once nothing remains or, when isAutoStart is
 * set, asks for the next key. Fragment arguments pick one-time, auto-start and category modes, and
 * on dismissal the listener gets "category" or an empty string.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.DialogBottomSheetPermissionBinding
import lib.page.core.databinding.LayoutBottomSheetPermissionBinding
import com.gun0912.tedpermission.normal.TedPermission
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

class MultiPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    /**
     * Backing view binding, set in onCreateView and nulled in onDestroyView; binding throws if
     * read outside that window, so click and coroutine code that touches it must run while the
     * view exists.
     */
    var _binding: DialogBottomSheetPermissionBinding? = null
    val binding: DialogBottomSheetPermissionBinding get() = _binding!!

    /**
     * Ordered queue of permission keys still to request; requestAction always takes the first
     * entry, so the order listUp adds them in (location before notification) is the order the
     * prompts appear.
     */
    val requestList = mutableListOf<String>()
    /**
     * Maps each queued key to its row in fieldPermission, so checkMoreList can remove one row when
     * that permission becomes granted.
     */
    val idViewMap = mutableMapOf<String, View>()
    /**
     * Invoked from onDismiss with "category" when a category request ends with an empty queue,
     * otherwise with an empty string.
     */
    var dismissListener: ((String) -> Unit)? = null

    /**
     * When true, checkMoreList does not rebuild the list after the queue empties.
     */
    var isOnetimeRequest = false
    /**
     * When true, onResume starts the next request right away; defaults to true when the argument
     * is absent, checkMoreList clears it and the OK button sets it again.
     */
    var isAutoStart = false
    /**
     * Category mode swaps the rows for a highlighted title and a later button, and changes the
     * dismiss result.
     */
    var isCategoryRequest = false
    /**
     * Set in onDismiss so a later onResume dismisses again instead of restarting requests.
     */
    var isDismissing = false

    /**
     * Polling job started by requestNotiPermission; cancelled in onDestroyView so it stops
     * together with the view.
     */
    var mainAccessJob: Job? = null

    /**
     * Reads the mode flags from arguments, with false, true and false used when arguments are
     * null. It adjusts the layout for category mode and the host package, wires the OK button and
     * then builds the first rows from the grant state at creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // PICK_MODE is always written as PICK_LOCATION here, so the show event in the non-category
        // branch ends with that value.
        Prefs.putString(PICK_MODE, PICK_LOCATION)

        _binding = DialogBottomSheetPermissionBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observers to the view lifecycle, so they stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        isOnetimeRequest = arguments?.getBoolean(ONETIME_REQUEST, false) ?: false

        isAutoStart = arguments?.getBoolean(AUTO_START, true) ?: true
        isCategoryRequest = arguments?.getBoolean(CATEGORY_REQ, false) ?: false

        CLog.d("onCreate: autoStart : $isAutoStart, categoryREQ : $isCategoryRequest")

        if(isCategoryRequest) {
            EventLogger.sendEventLog("show_category_bonus_permission")

            binding.apply {
                fieldPermission.visibility = View.GONE

                lottieCharacter.visibility = View.INVISIBLE
                imgCharacter.visibility = View.VISIBLE

                textCharacterMsg.visibility = View.INVISIBLE
            }

            val ctx = binding.root.context
            // Count of permissions still missing, from Utils; exactly 1 picks the singular message
            // and any other value picks the plural one.
            val remainValue = Utils.remainPermissionCount(ctx)

            var message = getString(if(remainValue == 1) R.string.txt_remain_permission_allow_msg else R.string.txt_remain_permission_allow_msg2)
            var color = "#03a9f4"
            var key = getString(R.string.txt_bonus_category)

            try {
                // Package-name substring checks pick an alternate message, highlight color and
                // keyword for a group of host apps; a package passing the first check is skipped
                // even if it also matches the others.
                if(context?.packageName?.contains("wordbit") != true) {
                    val bbCheck = context?.packageName?.contains("bitbible") == true
                    val dydCheck = context?.packageName?.contains("dydbook") == true
                    val qqCheck = context?.packageName?.contains("quickquran") == true
                    val qtaCheck = context?.packageName?.contains("quicktanakh") == true

                    if (bbCheck || dydCheck || qqCheck || qtaCheck) {
                        message = if(remainValue == 1) getString(R.string.txt_bible_limit_mode_desc) else getString(R.string.txt_bible_limit_mode_two_desc)
                        color = "#7658f0"
                        key = getString(R.string.txt_bible_limit_highlight)
                    }
                }

                val sp = SpannableStringBuilder(message)
                try {
                    // Colors the first occurrence of key inside message, for example a 5-char key
                    // at index 10 spans 10 until 15; if key is absent, indexOf returns -1, setSpan
                    // throws, and the inner catch only prints it.
                    val start =  message.indexOf(key)
                    val end = start + key.length
                    sp.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.textTitle.text = SpannableString.valueOf(sp)
                    binding.textTitle.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                binding.textTitle.text = message
                binding.textTitle.visibility = View.VISIBLE
            }

            val text = getString(R.string.txt_later)

            binding.btnLater.visibility = View.VISIBLE
            // Underlines the full length of the later label.
            binding.btnLater.text = SpannableString(text).apply {
                setSpan(UnderlineSpan(), 0, text.length, 0)
            }

            binding.btnOk.text = getString(R.string.txt_grant_in_one_sec)

            // Later empties the queue before dismissing, so onDismiss sees an empty list in
            // category mode and reports "category".
            binding.btnLater.onThrottleClick {
                requestList.clear()
                dismissAllowingStateLoss()

                EventLogger.sendEventLog("click_squirrel_permission_later_category")
            }
        } else {
            EventLogger.sendEventLog("show_squirrel_permission_${Prefs.getString(PICK_MODE, PICK_LOCATION)}")
        }

        // Back press and outside taps do not close the sheet.
        setCancelable(false)

        setClickListener()

        listUp()

        // Picks the OK button background by host package substring, and for some packages swaps
        // the character animation for a static image or hides both. The first matching branch
        // wins, and an unmatched package gets the same background as the first branch.
        try {
            val packageName = requireActivity().packageName

            val backIndex = when {
                packageName.contains("wordbit") -> R.drawable.theme_wordbit
                packageName.contains("bitbible") || packageName.contains("dydbook") || packageName.contains("quickquran") || packageName.contains("quicktanakh") -> {
                    binding.lottieCharacter.visibility = View.INVISIBLE
                    binding.imgCharacter.visibility = View.VISIBLE

                    binding.imgCharacter.setImageResource(R.drawable.ic_permission_bird)
                    binding.imgCharacter.setBackgroundResource(R.drawable.ic_bird_bg)

                    R.drawable.theme_bible
                }
                packageName.contains("yessi") -> R.drawable.theme_yessi
                packageName.contains("weather") -> {
                    binding.lottieCharacter.visibility = View.GONE
                    binding.imgCharacter.visibility = View.GONE

                    binding.textCharacterMsg.setBackgroundResource(R.drawable.bg_rounded_weather_accent_30)
                    R.drawable.theme_weather
                }
                packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains("examebit") -> R.drawable.theme_tmtm
                packageName.contains("joymemory") -> R.drawable.theme_hanja
                else -> R.drawable.theme_wordbit
            }

            binding.btnOk.setBackgroundResource(backIndex)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * Runs in onResume after the user returns from a prompt or a settings screen. A granted
     * notification permission leaves both the queue and the rows, while a granted location
     * permission only loses its row.
     */
    private suspend fun checkMoreList() {
        activity?.let { act ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        act,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    requestList.remove(CONST_NOTI)
                    binding.fieldPermission.removeView(idViewMap[CONST_NOTI])
                    idViewMap.remove(CONST_NOTI)
                }
            }

            if (ContextCompat.checkSelfPermission(
                    act,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.fieldPermission.removeView(idViewMap[CONST_LOCATION])
                idViewMap.remove(CONST_LOCATION)
            }

            // With the queue empty outside one-time mode, isAutoStart is cleared before the
            // rebuild. onResume then shows any still-missing permission as rows without requesting
            // it, or dismisses if the rebuilt list is empty.
            if(requestList.isEmpty() && !isOnetimeRequest) {
                isAutoStart = false
                listUp()
            }
        }
    }

    /**
     * Rebuilds the queue and rows from scratch and inflates one row per queued key. For example,
     * location denied and notifications granted gives requestList = [CONST_LOCATION] and a single
     * row with its divider hidden. Nothing changes while the activity is null.
     */
    private fun listUp() {
        activity?.let { act ->
            requestList.clear()
            idViewMap.clear()
            binding.fieldPermission.removeAllViews()

            if (ContextCompat.checkSelfPermission(
                    act,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestList.add(CONST_LOCATION)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        act,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestList.add(CONST_NOTI)
                }
            }

            requestList.forEachIndexed { index, key ->
                val itemBinding =
                    LayoutBottomSheetPermissionBinding.inflate(LayoutInflater.from(act))

                var nTitle = act.getString(R.string.txt_notification)
                var nSub = act.getString(R.string.txt_notification_desc)

                var oTitle = act.getString(R.string.txt_overlay)
                var oSub = act.getString(R.string.txt_overlay_desc)

                // Picks a per-package title color and texts; branches are tried in order, so a
                // package matching several substrings uses the first, and the generic notification
                // strings stay when no branch replaces them.
                when {
                    act.packageName.contains("wordbit") -> {
                        itemBinding.textTitle.setTextColor(Color.parseColor("#30519b"))
                    }
                    act.packageName.contains("bitbible") || act.packageName.contains("dydbook") -> {
                        itemBinding.textTitle.setTextColor(Color.parseColor("#7658f0"))
                        nTitle = act.getString(R.string.bible_noti_permission_title)
                        nSub = act.getString(R.string.bible_noti_permission_subtitle)

                        oTitle = if(act.packageName.contains("dydbook")) act.getString(R.string.txt_bible_overlay_title) else act.getString(R.string.txt_bb_overlay_title)
                        oSub = act.getString(R.string.txt_overlay_subtitle)
                    }
                    act.packageName.contains("quickquran") -> {
                        itemBinding.textTitle.setTextColor(Color.parseColor("#7658f0"))
                        nTitle = act.getString(R.string.bible_noti_permission_title)
                        nSub = act.getString(R.string.bible_noti_permission_subtitle)

                        oTitle = if(act.packageName.contains("dydbook")) act.getString(R.string.txt_bible_overlay_title) else act.getString(R.string.txt_bb_overlay_title)
                        oSub = act.getString(R.string.txt_overlay_subtitle)
                    }
                    context?.packageName?.contains("quicktanakh") == true -> {
                        itemBinding.textTitle.setTextColor(Color.parseColor("#7658f0"))
                        nTitle = act.getString(R.string.bible_noti_permission_title)
                        nSub = act.getString(R.string.bible_noti_permission_subtitle)

                        oTitle = act.getString(R.string.txt_qt_overlay_title)
                        oSub = act.getString(R.string.txt_overlay_subtitle)
                    }
                    context?.packageName?.contains("weather") == true -> {
                        itemBinding.textTitle.setTextColor(Color.parseColor("#424242"))
                        nTitle = act.getString(R.string.txt_weather_noti_title)
                        nSub = act.getString(R.string.txt_weather_noti_subtitle)
                    }
                    else -> {
                        itemBinding.textTitle.setTextColor(Color.parseColor("#30519b"))
                    }
                }

                // Only the two keys listUp can queue get content; idViewMap uses the same key so
                // the row can later be removed individually.
                when (key) {
                    CONST_NOTI -> {
                        itemBinding.imgIcon.setImageResource(R.drawable.ic_noti_permission)
                        itemBinding.textTitle.text = nTitle
                        itemBinding.textDesc.text = nSub

                        idViewMap[key] = itemBinding.root
                    }
                    CONST_LOCATION -> {
                        itemBinding.imgIcon.setImageResource(R.drawable.ic_location)
                        itemBinding.textTitle.text =
                            act.getString(R.string.txt_weather_location_title)
                        itemBinding.textDesc.text =
                            act.getString(R.string.txt_weather_location_subtitle)

                        idViewMap[key] = itemBinding.root
                    }
                }

                // The last row hides its divider so no line shows below the list.
                if (requestList.lastIndex == index) {
                    itemBinding.itemDivider.visibility = View.GONE
                }

                binding.fieldPermission.addView(itemBinding.root)
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun addDismissListener(listener: (String) -> Unit) {
        this.dismissListener = listener
    }

    /**
     * Takes the next key off the front of the queue and starts its request; the remaining keys
     * wait for onResume with isAutoStart, or for the OK button. An empty queue on entry dismisses
     * instead, and errors are printed and recorded in Crashlytics rather than thrown.
     */
    private fun requestAction() {
        CLog.e("requestAction : " + requestList.size)
        if (requestList.isNotEmpty()) {
            activity?.let { act ->
                try {
                    val value = requestList.first()
                    // Removing the key before its request starts keeps the next onResume from
                    // asking for the same permission again.
                    requestList.remove(value)

                    when (value) {
                        CONST_LOCATION -> requestLocation()
                        CONST_NOTI -> requestNotiPermission()
                        CONST_PHONE -> requestCallPermission()
                        // Battery optimization exemption opens the system prompt for this package
                        // instead of a runtime permission dialog.
                        CONST_BATTERY -> {
                            val intent = Intent().apply {
                                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                                data = Uri.parse("package:${act.packageName}")
                            }
                            startActivity(intent)
                        }
                    }

                    // The one-time-done flag is stored as soon as the last key is taken, before
                    // its result is known.
                    if (requestList.isEmpty()) {
                        Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The callback is given the activity so its denial handling can check for a rationale and show
     * a dialog.
     */
    private fun requestCallPermission() {
        activity?.let {
            TedPermission.create()
                .setPermissions(
                    Manifest.permission.READ_PHONE_STATE
                )
                .setPermissionListener(PhonePermissionCallback(it))
                .check()
        }
    }

    /**
     * Requests fine and coarse location together; the callback only logs events.
     */
    private fun requestLocation() {
        TedPermission.create()
            .setPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .setPermissionListener(NotiPermissionLogCallback())
            .check()
    }

    /**
     * If the system would show a rationale, which means an earlier denial, this opens the app's
     * notification settings instead of prompting. When overlays are also allowed and a ClassName
     * argument names a class, it polls for the grant and then relaunches that class. Otherwise it
     * prompts through TedPermission.
     */
    private fun requestNotiPermission() {
        activity?.let { act ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    act,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, act.packageName)
                act.startActivity(intent)
                if (Settings.canDrawOverlays(activity)) {
                    try {
                        arguments?.getString("ClassName")?.let { startClass ->
                            val classInstance = Class.forName(startClass)

                            mainAccessJob = act.lifecycleScope.launch(Dispatchers.Default) {
                                var retryCount = 0
                                // Polls once a second at most 20 times, about 20 seconds, and
                                // stops early when the permission appears or the job is cancelled.
                                while (isActive && !Utils.hasNotiPermission(act)) {
                                    if (retryCount >= 20) break

                                    CLog.d("Loop Loop")
                                    retryCount++
                                    delay(1000) // 1초마다 실행
                                }

                                // Checked again because the loop can end at the retry cap without
                                // a grant, in which case nothing is launched.
                                if (Utils.hasNotiPermission(act)) {
                                    // Starting the activity and dismissing need the main thread.
                                    withContext(Dispatchers.Main) {
                                        val goIntent = Intent(activity, classInstance)

                                        // CLEAR_TOP reuses an existing instance of the target and
                                        // closes the activities above it.
                                        goIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        goIntent.putExtra("PERMISSION_AUTO_START", true)

                                        // SHOW_CATEGORY_REQUEST is added only in category mode
                                        // while keys are still queued.
                                        if (isCategoryRequest && requestList.isNotEmpty()) {
                                            goIntent.putExtra("SHOW_CATEGORY_REQUEST", true)
                                        }

                                        act.startActivity(goIntent)

                                        dismissAllowingStateLoss()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                TedPermission.create()
                    .setPermissions(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                    .setPermissionListener(NotiPermissionRequestCallback())
                    .check()
            }
        }
    }

    /**
     * Stops the polling job along with the view and releases the binding so it does not keep the
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        mainAccessJob?.cancel()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Clears the Material bottom sheet container's background so only the layout's own
        // background shows.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                it.background = null
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }
    }

    /**
     * Marks the dialog as dismissing and reports the result: "category" when a category request
     * ends with nothing queued, otherwise an empty string.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        isDismissing = true
        CLog.e("JDI_0417", "onDismiss : $this")

        if(isCategoryRequest && requestList.isEmpty()) {
            dismissListener?.invoke("category")
        } else {
            dismissListener?.invoke("")
        }
    }

    /**
     * Runs on each return from a prompt or a settings screen.
     */
    override fun onResume() {
        super.onResume()

        CLog.e("JDI_0417", "onResume : $this, ${isDismissing}")
        if(isDismissing) {
            dismissAllowingStateLoss()
            return
        }

        // The fragment's lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch {
            checkMoreList()

            CLog.i("JDI_0417", "${this@MultiPermissionBottomSheetDialog} isAutoStart : $isAutoStart , continueStart : $isContinueStart")
            // An empty queue after the refresh stores the one-time-done flag and closes the sheet.
            if(requestList.isEmpty()) {
                CLog.i("JDI_0417", "All RequestEmpty set Done")
                Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                dismissAllowingStateLoss()
            } else {
                if (isAutoStart) {
                    requestAction()
                }
            }
        }
    }

    var isContinueStart: Boolean = true

    /**
     * OK rebuilds the queue from the current grant state and starts the first request. isAutoStart
     * turns on so that each onResume after a prompt moves on to the next key.
     */
    private fun setClickListener() {
        binding.btnOk.onThrottleClick {
            EventLogger.sendEventLog("click_squirrel_permission_ok${if(isCategoryRequest) "_category" else ""}")

            isAutoStart = true
            listUp()
            requestAction()
        }
    }

    /**
     * Queue keys are compared in listUp, checkMoreList and requestAction; argument keys must match
     * what callers put in the Bundle.
     */
    companion object {
        private const val PICK_MODE = "PICK_MODE"
        private const val PICK_NOTI = "NOTIFICATION"
        private const val PICK_LOCATION = "LOCATION"

        private const val CONST_BATTERY = "battery"
        private const val CONST_NOTI = "noti"
        private const val CONST_LOCATION = "loca"
        private const val CONST_PHONE = "phone"

        private const val AUTO_START = "AUTO_START"
        private const val ONETIME_REQUEST = "ONETIME_REQUEST"
        private const val CATEGORY_REQ = "CATEGORY_REQUEST"
        private const val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"
    }

}
