/*
 * Shows a full-screen interstitial ad in a DialogFragment through one AdController2 module picked
 * from a list of keyset models. In the preload flow, load queues the models, peekAndInit builds a
 * module for the next enabled one and calls loadAd, a failure passed to onLoadFail moves on to the
 * next, and show(manager, tag, listener) attaches the dialog only once the module is ready. In the
 * direct flow, show(model, ...) attaches first, onCreate builds a module only for the admob type,
 * and onViewCreated fills it. Screen options arrive as arguments from the companion factories.
 * setTimer gates closing through canClose, and onDismiss destroys the module and notifies the
 * listener.
 */
package lib.page.core.ad.interstitial

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.util.LinkedList
import java.util.Queue

import lib.page.core.AdController
import lib.page.core.AdController2
import lib.page.core.AdmobModule
import lib.page.core.Adpie2NativeModule
import lib.page.core.AdpieMrecModule
import lib.page.core.AppContext
import lib.page.core.BaseActivity2
import kotlin.jvm.internal.Ref
import lib.page.core.MemoRenderer
import lib.page.core.ExelbidMrecModule
import lib.page.core.MediationNativeFullAd
import lib.page.core.PubmaticMrec320Module2
import lib.page.core.PubmaticMrecModule2
import lib.page.core.PubmaticNativeModule2
import lib.page.core.PubnativeMrecModule
import lib.page.core.PubnativeNativeModule
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.TaboolaMrecModule2
import lib.page.core.UserContent
import lib.page.core.databinding.DialogNativeAdBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions

/**
 * Prefs key of a boolean that onViewCreated hands to MemoRenderer when drawing the memo; it
 * defaults to true there.
 */
private const val MY_MEMO_AD_LOADING_KEY: String = "MY_MEMO_AD_LOADING_KEY"
/**
 * Prefs key holding a UserContent as JSON. Each factory copies it into the arguments, and
 * initValue clears it once parsed, so dialogs created after that get no memo until it is stored
 * again.
 */
private const val MY_MEMO_AD_LOADING_VALUE: String = "MY_MEMO_AD_LOADING_VALUE"

class AdDialog : DialogFragment() {

    /**
     * Read by the back-key listener: while false and a module exists, the back press is swallowed.
     * Only the setTimer countdown sets it, false on each tick and true on finish.
     */
    var canClose = false

    lateinit var binding: DialogNativeAdBinding
    /**
     * Remaining fallback models for the preload flow; peekAndInit polls from it, and the show
     * methods and forceStop clear it when giving up.
     */
    var adQueue: Queue<KeysetModel>? = null

    var adModule: AdController2? = null

    /**
     * Model of the module in use; set by peekAndInit or show(model, ...) and used in event names,
     * the debug label and showInContainer.
     */
    var adModel: KeysetModel? = null
    var listener: Listener? = null
    var baseActivity: BaseActivity2? = null

    var action: String? = null

    /**
     * Countdown length in milliseconds for setTimer; replaced by the model's duration, and in the
     * preloaded show by the module's getDuration().
     */
    var duration = 5000L
    /**
     * True after load: the module is already loaded, so onViewCreated calls show rather than
     * showInContainer, and the Lottie animation plays once instead of looping.
     */
    var isPreload: Boolean = false
    /**
     * Set by either show method and cleared in onDismiss; onDismiss only destroys the module and
     * calls the listener while it is true.
     */
    var isShow = false
    var isDelivery = false

    /**
     * Raw resource ids; -1 means none. With animation set, onViewCreated uses the Lottie view, and
     * repeatAnimation replaces it after its first repeat.
     */
    var animation = -1
    var repeatAnimation = -1
    var text: String? = ""

    var memo: UserContent? = null

    /**
     * onFail is called by the show methods when the dialog cannot be attached; onDismiss is called
     * from this fragment's onDismiss.
     */
    interface Listener {
        fun onDismiss()
        fun onFail()
    }

    /**
     * Switches straight to the close button without a countdown; canClose is left as it is, so the
     * back-key rule still depends on setTimer.
     */
    fun activeClose() {
        binding.progressTime.visibility = View.GONE
        binding.progressClose.visibility = View.GONE
        binding.progressCloseBtn.visibility = View.VISIBLE
    }


    companion object {

        /**
         * Gives other code the Prefs key names used here for the memo flag and the memo JSON.
         */
        fun getMemoLoadingKey(): String {
            return MY_MEMO_AD_LOADING_KEY
        }

        fun getMemoLoadingValue(): String {
            return MY_MEMO_AD_LOADING_VALUE
        }

        /**
         * Builds a dialog whose first Lottie animation is swapped for repeatAnimation after one
         * repeat; initValue reads these arguments back in onCreate, and any stored memo JSON is
         * copied in as "memo".
         */
        fun createWithRepeat(
            action: String?,
            animation: Int,
            repeatAnimation: Int,
            text: String
        ): AdDialog {
            val dialog = AdDialog()

            val b = Bundle()
            b.putString("action", action)
            b.putInt("animation", animation)
            b.putInt("repeatAnimation", repeatAnimation)
            b.putString("text", text)

            val memoValue = Prefs.getString(MY_MEMO_AD_LOADING_VALUE, null)
            if (memoValue != null) {
                b.putString("memo", memoValue)
            }

            dialog.arguments = b
            return dialog
        }

        /**
         * Same as createWithRepeat without a follow-up animation, so repeatAnimation reads back as
         * -1.
         */
        fun createWithAnimation(action: String?, animation: Int, text: String): AdDialog {
            val dialog = AdDialog()

            val b = Bundle()
            b.putString("action", action)
            b.putInt("animation", animation)
            b.putString("text", text)

            val memoValue = Prefs.getString(MY_MEMO_AD_LOADING_VALUE, null)
            if (memoValue != null) {
                b.putString("memo", memoValue)
            }

            dialog.arguments = b
            return dialog
        }

        /**
         * Sets no animation, so onViewCreated takes the loading-image branch; there isDelivery
         * shows the Lottie view instead of the arrow image, except under the package-name check.
         */
        fun createDelivery(action: String?, isDelivery: Boolean = false): AdDialog {
            val dialog = AdDialog()

            val b = Bundle()
            b.putString("action", action)
            b.putBoolean("isDelivery", isDelivery)
            val memoValue = Prefs.getString(MY_MEMO_AD_LOADING_VALUE, null)
            if (memoValue != null) {
                b.putString("memo", memoValue)
            }
            dialog.arguments = b
            return dialog
        }
    }


    /**
     * Copies the fragment arguments into fields; missing keys fall back to -1, null or false. A
     * memo found here is parsed with Gson and the Prefs copy is cleared.
     */
    fun initValue() {
        CLog.w("initValue 111")
        val bundle = arguments
        if (bundle != null) {
            action = bundle.getString("action")
            CLog.w("initValue 222 : $action")
            animation = bundle.getInt("animation", -1)
            repeatAnimation = bundle.getInt("repeatAnimation", -1)
            text = bundle.getString("text", null)

            isDelivery = bundle.getBoolean("isDelivery", false)
            val memoData = bundle.getString("memo", null)
            if (memoData != null) {
                memo = Gson().fromJson(memoData, UserContent::class.java)

                Prefs.putString(MY_MEMO_AD_LOADING_VALUE, null)
            }
        }
    }

    /**
     * Starts the preload flow: queues the models in their given order and loads the first enabled
     * one. Exceptions from module setup are printed and swallowed.
     */
    fun load(
        action: String?,
        adModels: List<KeysetModel>,
        baseActivity: BaseActivity2
    ) {
        this.baseActivity = baseActivity
        this.action = action
        adQueue = LinkedList(adModels)
        try {
            isPreload = true

            peekAndInit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failure path for the current model: logs an event that includes the model name when it is
     * not blank, destroys the module and moves on to the next queued model. With an empty queue
     * adModule ends up null, and a later show reports onFail.
     */
    fun onLoadFail(model: KeysetModel) {
        CLog.v("AD_LOG", "onLoadFail : " + model.type + " , " + baseActivity)
        if (!model.name.isBlank()) {
            EventLogger.sendEventLog("error_native_" + model.name + "_" + model.type + "_" + action)
        } else {
            EventLogger.sendEventLog("error_native_" + model.type + "_" + action)
        }

        if (adModule != null) {
            adModule!!.destroy()
        }

        peekAndInit()
    }

    /**
     * Only logs the load; attaching the dialog is left to show(manager, tag, listener).
     */
    fun onLoaded() {
        CLog.v("AD_LOG", "onLoaded " + adModel?.type)

        if (adModel != null) {
            CLog.d("load_native_it_" + adModel?.name + "_" + adModel?.type + "_" + action)
            EventLogger.sendEventLog("load_native_it_" + adModel?.name + "_" + adModel?.type + "_" + action)
        } else {
            CLog.d("load_native_it_" + action)
            EventLogger.sendEventLog("load_native_it_" + action)
        }
    }

    fun onClick() {
        CLog.d("onClick Ad")
        if (adModel != null) {
            EventLogger.sendEventLog("click_native_it_" + adModel?.name + "_" + adModel?.type + "_" + action)
        } else {
            EventLogger.sendEventLog("click_native_it_" + action)
        }
    }

    fun destroy() {
        if (adModule != null) {
            adModule!!.destroy()
        }
    }

    /**
     * Clears the queue so no further model is tried, then destroys the current module.
     */
    fun forceStop() {
        CLog.e("forceStop")
        if (adQueue != null) adQueue!!.clear()

        if (adModule != null) {
            adModule!!.destroy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initValue()

        val activity = requireActivity()
        // A host that is not a BaseActivity2 throws here, and the catch skips module creation.
        try {
            (activity as BaseActivity2).adController?.release()

            action = action

            // In the preload flow the module already exists and is kept; otherwise only an admob
            // model gets a module here, and other types leave adModule null, so onViewCreated
            // shows no ad.
            if (adModel != null) {
                if (adModule == null) {
                    if ((adModel != null) && (adModel!!.type == "admob")) {
                        adModule =
                            AdmobModule((activity as BaseActivity2?)!!, this, duration, action)
                    }
                }
            }
        } catch (ex: Exception) {
            CLog.e(ex)
        }

        // Full-screen style without a title; cancelable, but the key listener set in
        // onCreateDialog can still hold back presses.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Swallows the back key's ACTION_UP, the event on which Dialog handles back, while a
        // module exists and the countdown has not finished; every other key event is passed on.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event != null) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            if (adModule != null) {
                                if (!canClose) {
                                    return true
                                }
                            }
                        }
                    }
                }
                return false
            }
        })

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; binding is lateinit, so activeClose, setTimer and the
        // animation listeners need this to have run first.
        binding = DialogNativeAdBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CLog.d("AD_LOG", "onDismiss")
        // Reset on every dismissal, whether or not the ad was shown.
        Prefs.putInt(ViewExtensions.TOUCH_COUNT, -1)
        baseActivity = null

        // isShow limits this to a dismissal after a show call; the module is destroyed and dropped
        // before the listener runs.
        if (isShow) {
            CLog.d("DEV_TAG", "ONDISMISS")
            if (adModule != null) adModule!!.destroy()
            adModule = null
            if (listener != null) listener!!.onDismiss()


            isShow = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CLog.e("AD_LOG", "AdDiaogShow")
        // A memo with non-empty content is drawn under a blur of radius 10 set up over the root
        // view; otherwise the blur layer is hidden.
        if ((memo?.content?.length ?: 0) > 0) {
            binding.fieldBlur.visibility = View.VISIBLE

            MemoRenderer.render(
                binding.fieldMyMemo, Prefs.getBoolean(
                    MY_MEMO_AD_LOADING_KEY, true
                ), memo
            )
            binding.fieldBlur.setupWith(
                binding.root as ViewGroup
            ).setBlurRadius(10f)

        } else {
            binding.fieldBlur.visibility = View.GONE
        }
        binding.textField.text = text

        // Lottie branch; for example, animation set and repeatAnimation -1 plays just the one
        // animation with no swap listener.
        if (animation > -1) {
            if (repeatAnimation > -1) {
                val flag = Ref.BooleanRef()
                flag.element = true
                binding.lotteAniField.addAnimatorListener(
                    RepeatAnimationListener(flag, this)
                )
            }
            binding.lotteAniField.setAnimation(animation)
            // The direct flow loops forever; the preload flow plays once so that the end of the
            // pass can reveal the ad.
            if (!isPreload) {
                binding.lotteAniField.repeatCount = ValueAnimator.INFINITE
            } else {
                binding.lotteAniField.repeatCount = 0
            }
            binding.loadingField.visibility = View.GONE
            binding.lotteLoadingField.visibility = View.VISIBLE
            if (isPreload) {
                CLog.e("newSpeed1111")
                val dialog = this

                // Scale the speed so the whole animation plays in about 500 ms, then show the ad
                binding.lotteAniField.addLottieOnCompositionLoadedListener {
                    // For example, speed 1 and a 2000 ms composition give 1 * 2000 / 500 = 4.
                    // AnimationEndListener is added only after the composition loads, just before
                    // the single pass starts.
                    val newSpeed =
                        (dialog.binding.lotteAniField.speed * dialog.binding.lotteAniField.duration) / 500
                    CLog.e("newSpeed : " + newSpeed)
                    dialog.binding.lotteAniField.setSpeed(newSpeed)

                    dialog.binding.lotteAniField.addAnimatorListener(AnimationEndListener(dialog))
                    dialog.binding.lotteAniField.playAnimation()
                }
            } else {
                binding.lotteAniField.playAnimation()
            }
        } else {
            // No animation: the loading view depends on the app's package name and on isDelivery.
            val packageName = AppContext.get().packageName

            if (packageName.contains("net.wordbit")) {
                binding.loadingField.visibility = View.VISIBLE
                binding.lotteLoadingField.visibility = View.GONE
                binding.loadingField.setImageResource(R.drawable.ad_loading_dia)
            } else {
                if (isDelivery) {
                    binding.loadingField.visibility = View.GONE
                    binding.lotteLoadingField.visibility = View.VISIBLE
                } else {
                    binding.loadingField.visibility = View.VISIBLE
                    binding.lotteLoadingField.visibility = View.GONE
                    binding.loadingField.setImageResource(R.drawable.ad_loading_dia_arrow)
                }
            }
            // Null when the drawable is not an AnimationDrawable, for example in the delivery
            // branch, which sets no image.
            val frameAnimation = binding.loadingField.drawable as? AnimationDrawable

            // Without an animation, the preloaded ad is shown right away instead of after a Lottie
            // pass.
            if (isPreload && adModule != null) {
                adModule!!.show(binding.adLayout)
            }
        }

        // Dismisses with state loss allowed, so the close button still works after the host has
        // saved its state.
        ViewExtensions.onThrottleClick(binding.progressCloseBtn) {
            dismissAllowingStateLoss()
        }
        // Direct flow: the module puts the ad for adModel into the container itself; show(model,
        // ...) sets adModel before attaching.
        if (!isPreload) {
            if (adModule != null) {
                adModule!!.showInContainer(adModel!!, binding.adLayout)
            }
        }

        // The debug pref puts the action and the model's type_name on screen.
        if (Prefs.getBoolean(AdController.getDebugKey(), false)) {
            binding.txtDebugAction.visibility = View.VISIBLE
            binding.txtDebugAction.text = action
            binding.txtDebugAction2.visibility = View.VISIBLE
            binding.txtDebugAction2.text = adModel?.type + "_" + adModel?.name
        }
    }

    /**
     * Counts down duration in 100 ms ticks on button b; a duration of 100 or less shows the close
     * button at once without touching canClose.
     */
    fun setTimer(b: Button) {
        if (duration > 100) {
            val countDownTimer: CountDownTimer = object : CountDownTimer(duration, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    canClose = false
                    // Rounds up to whole seconds: 4300 ms left gives 4 + 1 = 5, and 900 ms gives 0
                    // + 1 = 1.
                    val remainSec = (millisUntilFinished / 1000 + 1).toString()
                    binding.progressTime.text = remainSec
                    binding.progressClose.progress = millisUntilFinished.toInt()

                    // context is null once the fragment is detached, so b is only restyled while
                    // attached.
                    val ctx: Context? = context
                    if (ctx != null) {
                        Log.d("DEV_TAG_NT_AD", "COUNT_CLOSE")
                        b.setTextColor(
                            ContextCompat.getColor(
                                ctx, R.color.nt_ad_disable_close
                            )
                        )

                        b.text = remainSec
                        b.isEnabled = false
                    }
                }

                // Replaces the countdown with the close button and re-enables b; canClose now lets
                // the back key close the dialog.
                override fun onFinish() {
                    binding.progressTime.visibility = View.GONE
                    binding.progressClose.visibility = View.GONE
                    binding.progressCloseBtn.visibility = View.VISIBLE

                    canClose = true
                    val ctx = context
                    if (ctx != null) {
                        Log.d("DEV_TAG_NT_AD", "ACTIVE_CLOSE")
                        b.setText(R.string.close)
                        b.setTextColor(
                            ContextCompat.getColor(
                                ctx, R.color.nt_ad_enable_close
                            )
                        )
                        b.isEnabled = true
                    }
                    CLog.d("DEV_TAG_NT_AD", "COUNTDOWN_FINISH!!")
                }

            }
            binding.progressTime.visibility = View.VISIBLE
            binding.progressClose.visibility = View.VISIBLE
            binding.progressCloseBtn.visibility = View.GONE

            countDownTimer.start()
        } else {
            binding.progressTime.visibility = View.GONE
            binding.progressClose.visibility = View.GONE
            binding.progressCloseBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Picks the next enabled model and starts loading it; it ends with adModule null only when the
     * queue runs dry.
     */
    fun peekAndInit() {
        CLog.w("AD_LOG", "PeekAndInit queueSize : " + adQueue?.size + " , " + this)
        var m: KeysetModel? = null
        // Skip models that are not enabled for showing until one is found or the queue runs out
        while (m == null && adQueue != null && !adQueue!!.isEmpty() && (adQueue?.poll()
                .also { m = it }) != null
        ) {
            // For example, with the queue [A isShow=false, B isShow=true, C], A is polled and
            // dropped, B is chosen, and C stays queued as the fallback.
            if (m != null) {
                if (!m!!.isShow) {
                    m = null
                }
            }
        }
        CLog.e("AD_LOG", "PeekAndInit type : " + m?.type + " " + baseActivity)
        if (m == null) {
            adModule = null
            return
        }

        val model = m!!

        adModel = model
        // The model's duration replaces the previous one for setTimer.
        duration = model.duration

        adModule = null
        // Unknown types, or a null baseActivity, leave adModule null, which falls through to the
        // recursion below.
        when (model.type) {
            "exelbid_mrec_full" -> {
                CLog.e("AD_LOG", "PeekAndInit exelbid_mrec_full Init")
                adModule = if (baseActivity != null) {
                    ExelbidMrecModule(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }

            "exelbid_native_full" -> {
                CLog.e("AD_LOG", "PeekAndInit exelbid_nativefull Init")
                adModule = if (baseActivity != null) {
                    MediationNativeFullAd(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }

            "adpie_mrec_full" -> if (baseActivity != null) {
                adModule = AdpieMrecModule(
                    baseActivity!!, this, duration, action
                )
            }

            "admob" -> if (baseActivity != null) {
                adModule = AdmobModule(
                    baseActivity!!, this, duration, action
                )
            }

            "adpie2_native_full" -> {
                CLog.e("AD_LOG", "PeekAndInit adpie_nateve_full Init")
                adModule = if (baseActivity != null) {
                    Adpie2NativeModule(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }

            "pubnative_mrec_full" -> {
                adModule = if (baseActivity != null) {
                    PubnativeMrecModule(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }

            "pubnative_native_full" -> {
                adModule = if (baseActivity != null) {
                    PubnativeNativeModule(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }


            "pubmatic_native_full" -> {
                CLog.e("AD_LOG", "PeekAndInit pubmatic_nativefull Init")
                adModule = if (baseActivity != null) {
                    PubmaticNativeModule2(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }

            "pubmatic_mrec_320x480" -> {
                CLog.e("AD_LOG", "PeekAndInit pubmatic_mrec_full Init")
                adModule = if (baseActivity != null) {
                    PubmaticMrec320Module2(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }

            "pubmatic_mrec_full" -> {
                CLog.e("AD_LOG", "PeekAndInit pubmatic_mrec_full Init")
                adModule = if (baseActivity != null) {
                    PubmaticMrecModule2(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }

            "taboola_mrec_320x480" -> {
                adModule = if (baseActivity != null) {
                    TaboolaMrecModule2(
                        baseActivity!!, this, duration, action
                    )
                } else null
            }
        }
        CLog.e("AD_LOG", "PeekAndInit AdModuel : " + adModule)




        // Each recursion has polled at least one model, so it stops once the queue is empty.
        if (adModule != null) {
            adModule!!.loadAd(model)
        } else {
            peekAndInit()
        }
    }

    /**
     * Attaches a preloaded dialog after removing any fragment under the same tag. If the module is
     * missing, not ready, or this dialog is already added, the listener gets onFail and the module
     * and queue are dropped; otherwise the fragment is added and duration comes from the module.
     */
    fun show(manager: FragmentManager, tag: String?, listener: Listener?) {
        CLog.d("AD_LOG", "show Preload Ad : $adModule, $baseActivity")
        isShow = true
        this.listener = listener


        if (adModule != null) {
            try {
                val f = manager.findFragmentByTag(tag)
                if (f != null && f.isAdded) {
                    manager.beginTransaction().remove(f).commitAllowingStateLoss()
                }

                if (!adModule!!.isReady() || isAdded) {
                    if (listener != null) {
                        listener.onFail()
                    }
                    if (adModule != null) adModule!!.destroy()
                    if (adQueue != null) adQueue!!.clear()

                    adModule = null
                    adQueue = null
                } else {
                    manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
                    duration = adModule!!.getDuration()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                if (listener != null) {
                    listener.onFail()
                }
                if (adModule != null) adModule!!.destroy()
                if (adQueue != null) adQueue!!.clear()
                adModule = null
                adQueue = null
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            if (listener != null) {
                listener.onFail()
            }
            if (adModule != null) adModule!!.destroy()
            if (adQueue != null) adQueue!!.clear()
            adModule = null
            adQueue = null
        }
    }

    /**
     * Direct flow: no module is built here; onCreate makes one for admob models and onViewCreated
     * loads it into the container. The listener gets onFail only if the transaction throws.
     */
    fun show(
        model: KeysetModel,
        manager: FragmentManager,
        tag: String?,
        listener: Listener?
    ) {
        isShow = true
        isPreload = false
        adModel = model
        this.listener = listener

        duration = model.duration

        try {
            val f = manager.findFragmentByTag(tag)
            if (f != null && f.isAdded) {
                manager.beginTransaction().remove(f).commitAllowingStateLoss()
            }

            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            if (listener != null) {
                listener.onFail()
            }
        }
    }
}
