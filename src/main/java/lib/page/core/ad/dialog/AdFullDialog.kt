/*
 * Full-screen dialog fragment that shows one ad, chosen by falling back through an ordered list of
 * KeysetModel entries. load() copies the list into a queue, and peekAndInit() polls it for the
 * next showable entry, builds the module for that entry's type and asks it to load. Each module
 * gets this dialog, so it can reach onLoaded, onLoadFail and onClick. onLoadFail destroys the
 * current module and moves on to the next entry. load() must run before show(): show() only adds
 * the fragment, under the tag "NativeAdDialog", once the current module reports isLoaded, and it
 * tells the Listener otherwise.
 */
package lib.page.core.ad.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.LinkedList
import java.util.Queue
import lib.page.core.AdController
import lib.page.core.AdModule
import lib.page.core.AdTracker
import lib.page.core.AdmobModule2
import lib.page.core.AdpieMrecModule2
import lib.page.core.AdpopcornMrecModule
import lib.page.core.AdpopcornNativeModule
import lib.page.core.Adpie2NativeModule2
import lib.page.core.ExelbidMrecModule2
import lib.page.core.ExelbidNativeModule
import lib.page.core.PangleMrecModule
import lib.page.core.PangleNativeModule
import lib.page.core.Prefs
import lib.page.core.PubmaticMrec320Module
import lib.page.core.PubmaticMrecModule
import lib.page.core.PubmaticNativeModule
import lib.page.core.PubnativeMrecModule2
import lib.page.core.PubnativeNativeModule2
import lib.page.core.R
import lib.page.core.TaboolaMrecModule
import lib.page.core.YandexMrecModule
import lib.page.core.YandexNativeModule
import lib.page.core.databinding.DialogNativeAdBinding
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdFullDialog: BaseCoreDialogFragment() {

    companion object {
        /**
         * The "animation" key is put into the arguments only when a value is given; with null the
         * Bundle stays empty.
         */
        fun newInstance(animation: Int? = null): AdFullDialog {
            return AdFullDialog().apply {
                arguments = Bundle().also {
                    if (animation != null) {
                        it.putInt("animation", animation)
                    }
                }

            }
        }
    }

    /**
     * show() calls onFail when there is no module or the fragment cannot be added, and onNotReady
     * when a module exists but has not loaded. onDismiss runs after the dialog closes and the
     * module is destroyed.
     */
    interface Listener {
        fun onDismiss()
        fun onFail()
        fun onNotReady()
    }

    /**
     * Set in onCreateView, so activeClose() must not run before the view exists, or the lateinit
     * access throws.
     */
    lateinit var binding: DialogNativeAdBinding

    /**
     * Set only by load(); while it is null, peekAndInit() creates no module and reports nothing to
     * AdTracker.
     */
    var mContext: Context? = null
    /**
     * Entries still waiting as fallbacks; poll() removes them for good, including the ones that
     * are skipped.
     */
    private var adQueue: Queue<KeysetModel>? = null
    var adModule: AdModule? = null
    var listener: Listener? = null

    /**
     * These labels are shown in the debug text views when the debug pref is on.
     */
    var loadedType = ""
    var loadedLevelName = ""
    var actionName = ""
    var currentModel: KeysetModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNativeAdBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CLog.e("onViewCreated : $this")

        // Places the loaded module's view into adLayout; activity may be null at this point.
        adModule?.attach(binding.adLayout, activity)
        binding.progressCloseBtn.onThrottleClick {
            dismissAllowingStateLoss()
        }

        if (Prefs.getBoolean(AdController.getDebugKey(), false)) {
            binding.txtDebugAction.visibility = View.VISIBLE
            binding.txtDebugAction.text = loadedType

            binding.txtDebugAction2.visibility = View.VISIBLE
            binding.txtDebugAction2.text = loadedLevelName + " " + actionName
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // touch count 초기화
        Prefs.putInt(ViewExtensions.TOUCH_COUNT, -1)

        // The module is destroyed before the listener hears about the dismissal.
        adModule?.destroy()
        listener?.onDismiss()
    }


    /**
     * Polls until it finds an entry with isShow true. For example, a queue of [A(isShow=false),
     * B(true), C(true)] drops A, picks B and leaves C for a later onLoadFail.
     */
    private fun peekAndInit() {
        var model: KeysetModel? = null
        while (adQueue?.isNotEmpty() == true && model == null) {
            val p = adQueue?.poll()
            if (p?.isShow == true) {
                model = p
            }

            // API29에서는 yandex_new_native_full 사용 불가 처리.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && p?.type == "yandex_new_native_full") {
                model = null
            }
        }

        CLog.e("WTF_JDI", "PeekAndInit : ${model?.type}, name : ${model?.name}, $actionName")

        mContext?.let {
            if (model != null) {
                // An unknown type goes to onLoadFail, which polls the next entry through
                // peekAndInit again. The return keeps this call from loading on the adModule that
                // the nested call has already replaced, so the recursion can go as deep as the
                // queue is long.
                adModule = when (model.type) {
                    "admob" -> AdmobModule2(it, this)
                    "exelbid_mrec_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit exelbid_mrec_full Init")
                        ExelbidMrecModule2(it, this)
                    }
                    "exelbid_native_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit exelbid_nativefull Init")
                        ExelbidNativeModule(it, this)
                    }
                    "adpie_mrec_full" -> AdpieMrecModule2(it, this)
                    "adpie2_native_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit adpie_nateve_full Init")
                        Adpie2NativeModule2(it, this)
                    }
                    "adpopcorn_native_full" -> AdpopcornNativeModule(it, this)
                    "adpopcorn_mrec_full" -> AdpopcornMrecModule(it, this)
                    "pangle_mrec_full" -> PangleMrecModule(it, this)
                    "pangle_native_full" -> PangleNativeModule(it, this)
                    "pubmatic_mrec_320x480" -> {
                        CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                        PubmaticMrec320Module(it, this)
                    }
                    "pubmatic_mrec_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                        PubmaticMrecModule(it, this)
                    }
                    "pubmatic_native_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit pubmatic_nativefull Init")
                        PubmaticNativeModule(it, this)
                    }
                    "yandex_new_native_full" -> YandexNativeModule(it, this)
                    "taboola_mrec_320x480" -> TaboolaMrecModule(it, this)
                    "yandex_new_mrec_full" -> YandexMrecModule(it, this)
                    "pubnative_mrec_full" ->  PubnativeMrecModule2(it, this)
                    "pubnative_native_full" -> PubnativeNativeModule2(it, this)
                    else -> {
                        onLoadFail(model)
                        return
                    }
                }

                val thread = Thread.currentThread().name
                CLog.e("WTF_JDI", "PeekAndInit Ad Module : $adModule, thread : $thread")
                adModule?.load(model)

                // show() uses currentModel to name its "adf_show_" event.
                currentModel = model
                // For example, type "admob" with name "level_high" sends "adf_req_admob_high".
                EventLogger.sendEventLog("adf_req_" + model.type + "_" + getShortName(model.name))
            }

            // 표시할 광고가 없는 경우 로드 실패로 처리한다.
            if (model == null) {
                AdTracker.instance.update(false, actionName)
            }

        }
    }


    fun load(context: Context, adModels: List<KeysetModel>, actionName: String) {
        mContext = context
        this.actionName = actionName

        // Copying into a LinkedList lets poll() use up the entries without changing the caller's
        // list.
        val queue: Queue<KeysetModel> = LinkedList(adModels)
        adQueue = queue

        // Any exception from building or loading a module is printed and swallowed, so the caller
        // gets no failure signal.
        try {
            CLog.v("Start Load by Queue: " + adQueue?.size)
            peekAndInit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onLoaded(adModel: KeysetModel) {
        CLog.d("onLoaded : $adModel, actionName = $actionName $this")

        // Records the entry that actually loaded, for the debug labels.
        loadedType = adModel.type
        loadedLevelName = adModel.name

        // With a blank name the short-name part is left out. For example, type "admob" and action
        // "main" give "adf_loaded_admob_main".
        if (adModel.name.isNotBlank()) {
            EventLogger.sendEventLog("load_native_it_" + adModel.name + "_" + adModel.type)
            EventLogger.sendEventLog("adf_loaded_" + adModel.type + "_" + getShortName(adModel.name) + "_" + actionName)
        } else {
            EventLogger.sendEventLog("load_native_it_" + adModel.type)
            EventLogger.sendEventLog("adf_loaded_" + adModel.type + "_" + actionName)
        }
    }

    fun onLoadFail(model: KeysetModel) {
        CLog.v("onLoadFail : $model")

        if (model.name.isNotBlank()) {
            EventLogger.sendEventLog("error_native_" + model.name + "_" + model.type)
            EventLogger.sendEventLog("adf_error_" + model.type + "_" + getShortName(model.name) + "_" + actionName)
        } else {
            EventLogger.sendEventLog("error_native_" + model.type)
            EventLogger.sendEventLog("adf_error_" + model.type + "_" + actionName)
        }
        // The failed module is released and cleared before the next entry is tried, so show()
        // never sees a stale module.
        adModule?.destroy()
        adModule = null
        peekAndInit()
    }

    /**
     * Hides both progress views and shows the close button, which dismisses the dialog when
     * tapped.
     */
    fun activeClose() {
        binding.progressTime.visibility = View.GONE
        binding.progressClose.visibility = View.GONE
        binding.progressCloseBtn.visibility = View.VISIBLE
    }

    fun show(manager: FragmentManager, listener: Listener) {
        val isLoaded = adModule?.isLoaded
        CLog.d("WTF_JDI", "show Preload Ad : $adModule, isLoaded = $isLoaded")
        this.listener = listener

        if (adModule == null) {
            listener.onFail()
            return
        } else if (!adModule!!.isLoaded) {
            listener.onNotReady()
            return
        }

        try {

            // Any fragment already added under the same tag is removed with commitNow, so that the
            // lookup below sees the tag as free.
            val fragment = manager.findFragmentByTag("NativeAdDialog")
            if (fragment?.isAdded == true) {
                manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            }

            // The isAdded check stops this instance from being added a second time.
            if (adModule!!.isLoaded && !isAdded && manager.findFragmentByTag("NativeAdDialog") == null) {
                // 만약 AD 모듈이 준비가되었다면, Start.....
                manager.beginTransaction().add(this, "NativeAdDialog")
                    .commitAllowingStateLoss()

                if (currentModel?.type != null) {
                    EventLogger.sendEventLog("adf_show_" + currentModel!!.type + "_" + actionName)
                } else {
                    EventLogger.sendEventLog("adf_show_" + actionName)
                }
            } else {
                // Failing here also clears the queue, so no later onLoadFail can start another
                // fallback.
                listener.onFail()
                adModule?.destroy()
                adQueue?.clear()
            }
        } catch (e: Exception) {
            listener.onFail()
            adModule?.destroy()
            adQueue?.clear()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun onClick(adModel: KeysetModel) {
        CLog.d("onClick Ad")

        EventLogger.sendEventLog("click_native_it_" + adModel.name + "_" + adModel.type)
        EventLogger.sendEventLog("adf_click_" + adModel.type + "_" + getShortName(adModel.name) + "_" + actionName)
    }

    /**
     * Checks run in the order high, mid, low, so "mid_high" gives "high", and a name with none of
     * them gives "none".
     */
    fun getShortName(adName: String): String {
        return if (adName.contains("high")) {
            "high"
        } else if (adName.contains("mid")) {
            "mid"
        } else if (adName.contains("low")) {
            "low"
        } else {
            "none"
        }
    }
}
