/*
 * Shows a non-cancelable bottom sheet that lists the permissions the app still lacks
 * (notifications on API 33+ and draw-over-apps) and walks the user through granting them one at a
 * time. onCreateView reads the arguments and applies text and theme per package name, then listUp
 * fills requestList and builds one row per entry. The OK button and each later onResume call
 * requestAction, which takes the head of requestList and opens its prompt or settings screen;
 * checkMoreList first drops rows the user has granted. After sending the user to settings, the
 * notification and overlay paths poll for the grant and then relaunch the class named in the
 * arguments. onDismiss sets isDismissing, so a later onResume only dismisses again, and it reports
 * "category" or "" to dismissListener.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ExtraPermissionActivity
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.DialogBottomSheetPermissionBinding
import lib.page.core.databinding.LayoutBottomSheetPermissionBinding
import lib.page.core.dialog.DialogTwoButton
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

class CommonPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    /**
     * Keys shared with other code: some are argument keys for newInstance, some are Prefs keys and
     * values, and the getters expose them without making the constants public.
     */
    companion object {
        private const val CONST_NOTI = "noti"
        private const val CONST_OVERLAY = "overlay"
        private const val CONST_PHONE = "phone"
        private const val CONST_BATTERY = "battery"
        private const val AUTO_START = "AUTO_START"
        private const val PICK_MODE = "PICK_MODE"
        private const val ONETIME_REQUEST = "ONETIME_REQUEST"
        private const val PICK_OVERLAY = "OVERLAY"
        private const val PICK_NOTI = "NOTIFICATION"
        private const val CATEGORY_REQ = "CATEGORY_REQUEST"
        private const val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"

        /**
         * passClassName is stored under "ClassName" and later loaded with Class.forName, so it
         * must be a fully qualified class name; the polling paths relaunch that class after a
         * grant.
         */
        fun newInstance(passClassName: String, autoStart : Boolean, onetimeRequest : Boolean, categoryRequest: Boolean ): CommonPermissionBottomSheetDialog {
            val args = Bundle()
            args.putString("ClassName", passClassName)
            args.putBoolean(AUTO_START, autoStart)
            args.putBoolean(ONETIME_REQUEST, onetimeRequest)
            args.putBoolean(CATEGORY_REQ, categoryRequest)

            val fragment = CommonPermissionBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }

        fun getAutoStartKey() = AUTO_START

        fun getPickModeKey() = PICK_MODE

        fun getCategoryRequestKey() = CATEGORY_REQ

        fun getNotiKey() = CONST_NOTI

        fun getOverlayKey() = CONST_OVERLAY

        fun getBatteryKey() = CONST_BATTERY

        fun getOnetimeRequestKey() = ONETIME_REQUEST

        fun getPickOverlayKey() = PICK_OVERLAY

        fun getPickNotiKey() = PICK_NOTI

        fun getOverlayRequestedKey() = OVERLAY_REQUESTED
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    var _binding: DialogBottomSheetPermissionBinding? = null
    val binding get() = _binding!!

    /**
     * requestList is the ordered queue of pending keys (CONST_NOTI, CONST_OVERLAY), consumed from
     * the front by requestAction; idViewMap maps each key to its row so checkMoreList can remove
     * that row once the permission is granted.
     */
    val requestList = mutableListOf<String>()
    val idViewMap = mutableMapOf<String, View>()
    /**
     * When true, onResume goes on to the next request without another tap; it is read from the
     * arguments, set by the OK button and cleared when checkMoreList finds the queue empty.
     */
    var isAutoStart = false
    /**
     * Only logged in onResume; nothing shown here changes it.
     */
    var isContinueStart = true
    /**
     * Holds the polling coroutine started after a settings screen opens, so onDestroyView can
     * cancel it.
     */
    var mainAccessJob : Job? = null
    var dismissListener: ((String) -> Unit)? = null
    var isCategoryRequest = false
    var isOnetimeRequest = false
    /**
     * Set in onDismiss and checked first in onResume.
     */
    var isDismissing = false

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun addDismissListener(listener: (String) -> Unit) {
        dismissListener = listener
    }

    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            // the result is not handled
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores PICK_NOTI as the pick mode before listUp reads PICK_MODE to decide the row order,
        // and before the event name in the non-category branch below is built from the same key.
        Prefs.putString(PICK_MODE, PICK_NOTI)
        _binding = DialogBottomSheetPermissionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // With no arguments, or with a key missing, the one-time flag falls back to false and
        // auto-start to true.
        isOnetimeRequest = arguments?.getBoolean(ONETIME_REQUEST, false) == true
        isAutoStart = arguments?.getBoolean(AUTO_START, true) ?: true

        isCategoryRequest = arguments?.getBoolean(CATEGORY_REQ, false) == true

        CLog.d("onCreate: autoStart : $isAutoStart, categoryREQ : $isCategoryRequest")
        // Category mode hides the permission rows, shows the static character image, builds a
        // highlighted title and adds an underlined "later" button.
        if (isCategoryRequest) {
            EventLogger.sendEventLog("show_category_bonus_permission")
            binding.fieldPermission.visibility = View.GONE
            binding.lottieCharacter.visibility = View.INVISIBLE
            binding.imgCharacter.visibility = View.VISIBLE
            binding.textCharacterMsg.visibility = View.INVISIBLE

            // Exactly one remaining permission selects the singular message; any other count
            // selects the second string.
            val remainPermission = Utils.remainPermissionCount(binding.root.context)
            var highLightMsg = ""
            val msg = if (remainPermission == 1) getString(R.string.txt_remain_permission_allow_msg)
            else getString(R.string.txt_remain_permission_allow_msg2)

            val bibleHighColor = "#7658f0"
            val otherHighColor = "#03a9f4"
            var changeHighColor = ""

            var titleMsg = msg

            try {
                // Chosen by package-name substrings; a package that contains the first substring
                // is never treated as this mode, even if it also contains one of the others.
                var isBibleMode = false
                try{
                    if(context?.packageName?.contains("wordbit") == true){
                        isBibleMode = false
                    }
                    else{
                        isBibleMode = context?.packageName?.contains("bitbible") == true
                                || context?.packageName?.contains("dydbook") == true
                                || context?.packageName?.contains("quickquran") == true
                                || context?.packageName?.contains("quicktanakh") == true
                    }

                }
                catch (e: Exception){
                    isBibleMode = false
                }


                // 유의미한 문구 변수 셋팅
                if (isBibleMode) {
                    highLightMsg = getString(R.string.txt_bible_limit_highlight)
                    changeHighColor = bibleHighColor
                    titleMsg = if (remainPermission == 1) getString(R.string.txt_bible_limit_mode_desc) else getString(R.string.txt_bible_limit_mode_two_desc)
                } else {
                    highLightMsg = getString(R.string.txt_bonus_category)
                    changeHighColor = otherHighColor
                    titleMsg = msg
                }


                // Colors the first occurrence of the highlight text, e.g. title "abc XY def" with
                // highlight "XY" gives first = 4 and last = 6. If the highlight is absent, indexOf
                // returns -1, setSpan throws, and the inner catch leaves textTitle as it was.
                val spannable = SpannableStringBuilder(titleMsg)
                try {
                    val first = spannable.indexOf(highLightMsg)
                    val last = first + highLightMsg.length

                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor(changeHighColor)),
                        first,
                        last,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.textTitle.text = SpannableString.valueOf(spannable)
                    binding.textTitle.visibility = View.VISIBLE

                } catch (aie: Exception) {
                    aie.printStackTrace()
                }
            } catch (e: Exception) {
                // Reached only if something in the outer block throws outside the inner try; then
                // the plain title is shown without a span.
                binding.textTitle.text = titleMsg
                binding.textTitle.visibility = View.VISIBLE
            }


            val btnTxt = getString( R.string.txt_later )
            binding.btnLater.visibility = View.VISIBLE

            // The underline spans the whole label, from 0 to its length.
            val spannable = SpannableString(btnTxt)
            spannable.setSpan(UnderlineSpan(), 0, btnTxt.length, 0)

            binding.btnLater.text = spannable

            binding.btnOk.text = getString(R.string.txt_grant_in_one_sec)

            // Clearing the queue before dismissing makes onDismiss see an empty list in category
            // mode, so dismissListener receives "category".
            binding.btnLater.onThrottleClick {
                requestList.clear()
                dismissAllowingStateLoss()
                EventLogger.sendEventLog("click_squirrel_permission_later_category")
            }
        } else {
            EventLogger.sendEventLog("show_squirrel_permission_${Prefs.getString(PICK_MODE, PICK_OVERLAY)}")
        }
        // Back presses and outside touches no longer close the sheet; it closes only through the
        // dismiss calls in this class.
        isCancelable = false
        // The click listener is attached first, then listUp fills the rows, so the sheet opens
        // with the current missing permissions.
        setClickListener()
        listUp()
        try {
            val mActivity = requireActivity()
            // The first matching package substring picks the OK button background; the second
            // branch also swaps the animated character for the static image with its own
            // background.
            val btnTheme = when{
                mActivity.packageName.contains("wordbit") -> {
                    R.drawable.theme_wordbit
                }
                mActivity.packageName.contains("bitbible")
                || mActivity.packageName.contains("dydbook")
                || mActivity.packageName.contains("quickquran")
                || mActivity.packageName.contains("quicktanakh")-> {

                    binding.lottieCharacter.visibility = View.INVISIBLE
                    binding.imgCharacter.visibility = View.VISIBLE
                    binding.imgCharacter.setImageResource(R.drawable.ic_permission_bird)
                    binding.imgCharacter.setBackgroundResource(R.drawable.ic_bird_bg)

                    R.drawable.theme_bible
                }
                mActivity.packageName.contains("yessi") -> {
                    R.drawable.theme_yessi
                }
                mActivity.packageName.contains("tmtm") || mActivity.packageName.contains("tesbit") || mActivity.packageName.contains("examebit") -> {
                    R.drawable.theme_tmtm
                }
                mActivity.packageName.contains("joymemory") -> {
                    R.drawable.theme_hanja
                }
                mActivity.packageName.contains("dayword") -> {
                    R.drawable.theme_dayword
                }
                else -> {
                    R.drawable.theme_wordbit
                }
            }

            binding.btnOk.setBackgroundResource(btnTheme)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * Requests READ_PHONE_STATE through TedPermission. On denial, if the system would still show a
     * rationale, only a toast appears; otherwise a two-button dialog is shown.
     */
    private fun requestCallPermission() {
        val mActivity = activity ?: return
        TedPermission.create().setPermissions(Manifest.permission.READ_PHONE_STATE).setPermissionListener(object : PermissionListener {
            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                EventLogger.sendEventLog("permission_phone_denied")
                CLog.e("onPermissionDenied22")
                val bshowRational = ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, Manifest.permission.READ_PHONE_STATE
                )

                if (bshowRational) {
                    EventLogger.sendEventLog("permission_phone_denied rational")
                    CLog.e("onPermissionDenied_rational")
                    ToastUtil2.message("레이셔널")
                } else {
                    CLog.e("onPermissionDenied_not_rational")
                    DialogTwoButton.show(
                        "전화권한", "전화통화 시 잠금화면이 동작하기 위해 권한 허용이 필요합니다.\n권한 -> 전화 -> 허용"
                    )
                }
            }

            override fun onPermissionGranted() {
                EventLogger.sendEventLog("permission_phone_granted")
            }
        }).check()
    }

    /**
     * Rebuilds everything from the current grant state: the queue, the key-to-row map and the rows
     * are cleared first, so repeated calls never duplicate entries. Notifications are only queued
     * on API 33 (TIRAMISU) and above.
     */
    private fun listUp() {
        val mActivity = activity ?: return
        // 실질적으로 지금 할수 있는 애들만

        requestList.clear()
        idViewMap.clear()
        binding.fieldPermission.removeAllViews()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(CONST_NOTI)
            }
        }
        if (!Settings.canDrawOverlays(mActivity)) {
            requestList.add(CONST_OVERLAY)
        }

        // In overlay-first mode both entries swap when both are present, e.g. [noti, overlay]
        // becomes [overlay, noti]; with one entry the order is unchanged. An unknown mode only
        // logs an event.
        when (Prefs.getString(PICK_MODE, "")) {
            PICK_OVERLAY -> {
                val notiIndex = requestList.indexOf(CONST_NOTI)
                val overIndex = requestList.indexOf(CONST_OVERLAY)

                if (notiIndex >= 0 && overIndex >= 0) {
                    Collections.swap(requestList, requestList.indexOf(CONST_NOTI), requestList.indexOf(CONST_OVERLAY))
                }
            }
            PICK_NOTI -> {

            }
            else -> {
                EventLogger.sendEventLog("PERMISSION_PRIORITY_NOT_INIT")
            }
        }

        // One row per queued key. Titles and descriptions start from the defaults and are
        // overridden per package name, where the first matching branch wins.
        requestList.forEachIndexed { index, value ->
            val itemBinding = LayoutBottomSheetPermissionBinding.inflate(LayoutInflater.from(mActivity))
            var title = mActivity.getString(R.string.txt_notification)
            var desc = mActivity.getString(R.string.txt_notification_desc)

            var overlayTitle = mActivity.getString(R.string.txt_overlay)
            var overlayDesc = mActivity.getString(R.string.txt_overlay_desc)

            val packageName = mActivity?.packageName
            when{
                packageName?.contains("wordbit") == true -> {
                    itemBinding.textTitle.setTextColor(Color.parseColor("#30519b"))
                }
                packageName?.contains("bitbible") == true
                        || packageName?.contains("dydbook") == true-> {
                    itemBinding.textTitle.setTextColor(Color.parseColor("#7658f0"))
                    title = mActivity.getString(R.string.bible_noti_permission_title)
                    desc = mActivity.getString(R.string.bible_noti_permission_subtitle)
                    overlayTitle = if (context?.packageName?.contains("dydbook") == true) {
                        mActivity.getString(R.string.txt_bible_overlay_title)
                    } else {
                        mActivity.getString(R.string.txt_bb_overlay_title)
                    }
                    overlayDesc = mActivity.getString(R.string.txt_overlay_subtitle)
                }
                packageName?.contains("quickquran") == true -> {
                    itemBinding.textTitle.setTextColor(Color.parseColor("#7658f0"))
                    title = mActivity.getString(R.string.bible_noti_permission_title)
                    desc = mActivity.getString(R.string.bible_noti_permission_subtitle)
                    overlayTitle = if (context?.packageName?.contains("dydbook") == true) {
                        mActivity.getString(R.string.txt_bible_overlay_title)
                    } else {
                        mActivity.getString(R.string.txt_bb_overlay_title)
                    }
                    overlayDesc = mActivity.getString(R.string.txt_overlay_subtitle)
                }
                context?.packageName?.contains("quicktanakh") == true -> {
                    itemBinding.textTitle.setTextColor(Color.parseColor("#7658f0"))
                    title = mActivity.getString(R.string.bible_noti_permission_title)
                    desc = mActivity.getString(R.string.bible_noti_permission_subtitle)
                    overlayTitle = mActivity.getString(R.string.txt_qt_overlay_title)
                    overlayDesc = mActivity.getString(R.string.txt_overlay_subtitle)
                }
                packageName?.contains("joymemory.kanji") == true -> {
                    overlayTitle = mActivity.getString(R.string.txt_hanja_overlay)
                }
                packageName?.contains("joymemory.hanja") == true -> {
                    overlayTitle = mActivity.getString(R.string.txt_hanja_overlay)
                }
                packageName?.contains("joymemory.cht") == true -> {
                    overlayTitle = mActivity.getString(R.string.txt_hanja_overlay)
                }
                packageName?.contains("joymemory.chengyus") == true -> {
                    overlayTitle = mActivity.getString(R.string.txt_hanja_overlay)
                }
                packageName?.contains("dayword") == true -> {
                    itemBinding.textTitle.setTextColor(Color.parseColor("#4C3A32"))
                }
                else -> {
                    itemBinding.textTitle.setTextColor(Color.parseColor("#30519b"))
                }
            }

            // Each row is stored under its key so checkMoreList can later remove the exact view.
            if (value == CONST_NOTI) {
                itemBinding.imgIcon.setImageResource(R.drawable.ic_noti_permission)
                itemBinding.textTitle.text = title
                itemBinding.textDesc.text = desc
                idViewMap[CONST_NOTI] = itemBinding.root
            } else if (value == CONST_OVERLAY) {
                itemBinding.imgIcon.setImageResource(R.drawable.ic_overlay)
                itemBinding.textTitle.text = overlayTitle
                itemBinding.textDesc.text = overlayDesc
                idViewMap[CONST_OVERLAY] = itemBinding.root
            }

            // Hide the item divider for the last item
            if (requestList.lastIndex == index) {
                // The divider of the last row is hidden, so the final row has none below it.
                itemBinding.itemDivider.visibility = View.GONE
            }

            binding.fieldPermission.addView(itemBinding.root)
        }
    }

    /**
     * For a granted notification permission it removes the queue entry, the row and the map entry;
     * for a granted overlay it removes the row and the map entry. When the queue is empty and this
     * is not a one-time request, auto-start is turned off and listUp rebuilds the queue from
     * whatever is still missing.
     */
    private suspend fun checkMoreList() {
        val mActivity = activity ?: return

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                requestList.remove(CONST_NOTI)
                binding.fieldPermission.removeView(idViewMap[CONST_NOTI])
                idViewMap.remove(CONST_NOTI)
            }
        }
        if (Settings.canDrawOverlays(mActivity)) {
            binding.fieldPermission.removeView(idViewMap[CONST_OVERLAY])
            idViewMap.remove(CONST_OVERLAY)
        }

        if (requestList.isEmpty() && !isOnetimeRequest) {
            isAutoStart = false
            listUp()
        }
    }

    /**
     * Takes the head of the queue and removes it before starting its request, so when the user
     * returns, onResume moves on to the next entry. Once the last entry is taken, the
     * one-time-done flag is stored; an empty queue on entry dismisses the sheet instead.
     */
    private fun requestAction() {
        CLog.e("requestAction : ${requestList.size}")
        if (requestList.isNotEmpty()) {
            val mActivity = activity ?: return

            try {
                val target = requestList.first()

                requestList.remove(target)

                if(target == CONST_NOTI){
                    requestNotiPermission()
                }
                else if (target == CONST_OVERLAY) {
                    requestOverlay()
                }
                else if (target == CONST_PHONE) {
                    requestCallPermission()
                }
                /**
                 *  battery: 세팅창
                 */
                else if(target == CONST_BATTERY) {
                    // Opens the system screen that asks to exempt this package from battery
                    // optimization.
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:" + mActivity.packageName)
                    startActivity(intent)
                }

                if(requestList.isEmpty()){
                    Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * If the system would show a rationale, the notification permission was denied before, so the
     * app notification settings screen is opened instead of the runtime prompt. Otherwise
     * TedPermission shows the prompt and only logs the result.
     */
    private fun requestNotiPermission() {
        val mActivity = activity ?: return

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                mActivity,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            val icon = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", mActivity.packageName)
            mActivity.startActivity(icon)

            // Polling and relaunching happen only when overlay permission is already granted.
            if (Settings.canDrawOverlays(mActivity)) {

                // 타겟 클래스 가져오기 트라이캐치로감싸야함
                try {
                    val passClassName = arguments?.getString("ClassName")
                    if(passClassName != null){
                        val targetClass = Class.forName( passClassName ) as Class<*> // 문자열을 클래스로 변환하여 가져오기
                        // Runs on the activity's lifecycleScope and checks once per second. Trace:
                        // checks at cnt 0 through 19 each fail and wait one second; at cnt 20 the
                        // check fails again and the loop ends, so polling lasts about 20 seconds
                        // at most.
                        mainAccessJob = mActivity.lifecycleScope.launch(Dispatchers.IO) {

                            var cnt = 0
                            while(this.isActive) {
                                if(Utils.hasNotiPermission(mActivity)){
                                    break
                                }
                                else{
                                    if(cnt >= 20){
                                        break
                                    }
                                    else{
                                        CLog.d("Loop Loop")
                                        delay(1000L)
                                    }
                                }
                                cnt += 1
                            }

                            // The permission is checked again after the loop, so a timeout ends
                            // without relaunching.
                            if(Utils.hasNotiPermission(mActivity)){
                                // Switches to the main thread to start the activity and dismiss.
                                // CLEAR_TOP with NEW_TASK brings the target to the front, and
                                // SHOW_CATEGORY_REQUEST is added only in category mode while
                                // entries remain.
                                withContext(Dispatchers.Main) {
                                    CLog.e("Start MainActivity")
                                    val intent = Intent(activity, targetClass)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.putExtra("PERMISSION_AUTO_START", true)
                                    if(isCategoryRequest && requestList.isNotEmpty()) intent.putExtra("SHOW_CATEGORY_REQUEST", true)
                                    mActivity.startActivity(intent)
                                    dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
                catch (e: Exception){
                    // A class name that cannot be loaded ends here, so no polling starts; the
                    // settings screen has already been opened.
                    e.printStackTrace()
                }

            }

        } else {
            TedPermission.create().setPermissions(Manifest.permission.POST_NOTIFICATIONS).setPermissionListener(object : PermissionListener {
                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                    EventLogger.sendEventLog("permission_noti_denied")
                }

                override fun onPermissionGranted() {
                    EventLogger.sendEventLog("permission_noti_granted")
                }
            }).check()
        }
    }

    /**
     * Records that overlay was requested, opens the overlay settings screen for this package, and
     * 200 ms later starts ExtraPermissionActivity with type "permission_overlay" on top of it.
     */
    private fun requestOverlay() {
        Prefs.putBoolean(OVERLAY_REQUESTED, true)
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity?.packageName}")
            )
        )


        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(activity, ExtraPermissionActivity::class.java)
            intent.putExtra("type", "permission_overlay")
            activity?.startActivity(intent)
        }, 200)

        try {
            // 타겟 클래스 가져오기 트라이캐치로감싸야함
            val passClassName = arguments?.getString("ClassName")
            if(passClassName != null){
                val targetClass = Class.forName( passClassName ) as Class<*> // 문자열을 클래스로 변환하여 가져오기
                // Same bounded polling as the notification path, here on the fragment's
                // lifecycleScope: up to 20 one-second waits until canDrawOverlays becomes true.
                mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {

                    var cnt = 0
                    while(this.isActive) {
                        if(Settings.canDrawOverlays(activity)){
                            break
                        }
                        else{
                            if(cnt >= 20){
                                break
                            }
                            else{
                                CLog.d("Loop Loop")
                                delay(1000L)
                            }
                        }

                        cnt += 1
                    }

                    if(Settings.canDrawOverlays(activity)){
                        withContext(Dispatchers.Main) {
                            // The one-time-done flag is stored only when the queue is empty; the
                            // target class is relaunched either way and the sheet dismissed.
                            if(requestList.isEmpty()){
                                CLog.i("JDI_0417", "Overlay RequestEmpty set Done")
                                Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                            }
                            val intent = Intent(activity, targetClass)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("PERMISSION_AUTO_START", true)
                            if(isCategoryRequest && requestList.isNotEmpty()) intent.putExtra("SHOW_CATEGORY_REQUEST", true)
                            startActivity(intent)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
        catch (e: Exception){
            // ignored
        }
    }

    /**
     * The tap first rebuilds the queue, so requestAction acts only on permissions still missing,
     * and it enables auto-start, so each following onResume continues the chain.
     */
    private fun setClickListener() {
        binding.btnOk.onThrottleClick {
            EventLogger.sendEventLog("click_squirrel_permission_ok${if (isCategoryRequest) "_category" else ""}")
            isAutoStart = true
            listUp()
            requestAction()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            if (grantResults.isNotEmpty()) {
                val state = grantResults[0]
            }
        }

    }


    /**
     * Trace with queue [noti, overlay]: OK requests noti, leaving [overlay]; on return the granted
     * noti is dropped, the queue is not empty, so overlay is requested and the done flag is
     * stored; on the next return the queue is empty and the sheet dismisses. Since auto-start
     * defaults to true, the first resume can start this chain without a tap.
     */
    override fun onResume() {
        super.onResume()
        val isD = isDismissing

        CLog.e("JDI_0417", "onResume : $this, $isD")

        // After onDismiss, a resume only dismisses again and starts no request.
        if(isDismissing) {
            dismissAllowingStateLoss()
            return
        }

        // Runs on the main dispatcher of the fragment's scope, so checkMoreList and requestAction
        // touch views on the main thread.
        lifecycleScope.launch {
            checkMoreList()

            val continueStart = isContinueStart
            CLog.i("JDI_0417", "${this@CommonPermissionBottomSheetDialog} isAutoStart : $isAutoStart , continueStart : $continueStart")

            if( requestList.isEmpty() ){
                CLog.i("JDI_0417", "All RequestEmpty set Done")
                Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                dismissAllowingStateLoss()
            }
            else {
                if(isAutoStart){
                    requestAction()
                }

            }
        }
    }

    /**
     * Cancels the polling job before the binding is cleared; after this, binding must not be read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainAccessJob?.cancel()
        _binding = null
    }

    /**
     * The listener gets "category" only in category mode with an empty queue, such as after the
     * later button; in every other case it gets an empty string.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        isDismissing = true

        CLog.e("JDI_0417", "onDismiss : $this")

        if(isCategoryRequest && requestList.isEmpty()){
            dismissListener?.invoke("category")
        }
        else{
            dismissListener?.invoke("")
        }
    }

    /**
     * Clears the Material bottom sheet container's background so only the inflated layout's own
     * background is drawn.
     */
    override fun onStart() {
        super.onStart()

        val dialog = this.dialog;
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.background = null
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            }

        }


    }

}
