/*
 * Shows one learning item, a Hanja character, with its pronunciation, grammar, meanings, examples
 * and infobox, and adds a stroke-writing practice panel. newInstance puts the item in the
 * arguments, and onCreateView reads it back. onViewCreated wires the listeners and configures both
 * WebViews before updateContent fills the views. Each web-rendered action loads the writer asset
 * page into a WebView, and the installed WebViewClient runs a javascript: URL once the page
 * finishes. The page calls back through JsBridge, and EventBus events from the settings dialog
 * re-run the show* methods, which read Prefs hide flags.
 */
package lib.wordbit.learning.inner

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.GuideEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import lib.page.core.ExampleGameEvent
import lib.page.core.HanjaDisplayEvent
import lib.page.core.HanjaSettingEvent
import lib.page.core.HanjaSettingModel
import lib.page.core.ImageSizeHelper
import lib.page.core.InfoItem
import lib.page.core.InfoboxSizeEvent
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.TtsHelpDialog
import lib.page.core.TTSHelper
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ExampleBox
import lib.wordbit.ItemInfoBox
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnHanjaBinding
import lib.wordbit.hanja.HanjaSetting
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import org.greenrobot.eventbus.ThreadMode

class HanjaFragment : BaseInnerFragment() {

    /**
     * Backing field for the view binding: set in onCreateView and set to null only in onDestroy.
     * Page-finished callbacks test it before touching views.
     */
    var _binding : FragmentLearnHanjaBinding? = null
    /**
     * Non-null accessor that throws when _binding is null, that is, before onCreateView or after
     * onDestroy.
     */
    val binding: FragmentLearnHanjaBinding get() = _binding!!

    /**
     * The view currently showing the main character. loadHanzi sets it to hanja1Field, and a
     * page-load error can switch it to hanja1TextMainHanja. showHanja does nothing while it is
     * null.
     */
    var hanjaView: View? = null
    /**
     * Whether the detail section is expanded. It starts true, is flipped by showDetail, and is
     * read by updateDetail and updateMoreButton.
     */
    var mIsOpenDetail = true
    /**
     * Default character size passed to the page script and used as the fallback for the
     * HANJA_MAIN_SIZE preference.
     */
    val NORMAL_HANJA_SIZE = 180
    /**
     * Asset page that every load* method reloads before calling a function in it. The function is
     * called only from onPageFinished, so the script exists by then.
     */
    var WRITER_URL = "/android_asset/hanzi_writer/writer_main_index.html"
    /**
     * Cleared by hideMainWord for level 2 items, so loadHanzi's page-finished callback no longer
     * reveals the write button.
     */
    var visibleWriteBtn = true

    /**
     * Restyles the second-voice symbol only when TTSHelper reports one of the two checked voices;
     * otherwise the layout styling stays. Called once from onViewCreated after setTextSize.
     */
    private fun makeVoice2TextSizeBigger(){
        if(TTSHelper.voice2IsSamantha() || TTSHelper.voice2IsVictoria()) {
            binding.hanja1TextVoice2SymbolWord.textSize = 20F
            TextUtil.applyFont(binding.hanja1TextVoice2SymbolWord,"sans-serif-medium")
            binding.hanja1TextVoice2SymbolWord.setTextColor(
                AppContext.get().resources.getColor(
                    R.color.guide_option
                )
            )
        }
    }

    /**
     * Applies the user's main, pronunciation and meaning sizes once per view. The Hanja-specific
     * sizes are set separately in onHanjaFontSettingEvent.
     */
    private fun setTextSize(){
        binding!!.hanja1TextMainWord.setTextSize(UserSettings.getMainTextSize())
        binding!!.hanja1TextTtsWord.setTextSize(UserSettings.getTtsTextSize())
        binding!!.hanja1TextMeanWord.setTextSize(UserSettings.getMeanTextSize())
    }

    companion object {
        /**
         * Stores the item under the "item" key, which onCreateView reads back. A null item is
         * accepted, and then onViewCreated skips updateContent.
         */
        fun newInstance(item: Item3?) : HanjaFragment {
            val bundle = Bundle()
            bundle.putParcelable("item", item)

            val fragment = HanjaFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Reads the first extra item as an InfoItem and returns values[index] cast to Int. It returns
     * -1 when the item, its data, the extra list, the InfoItem or the value is null.
     * showHanjaSetting passes indexes 0 and 1.
     */
    fun getInfoboxItem(index: Int) : Int{
        val value = (mItem?.itemData?.extraItems?.get(0) as InfoItem?)?.values?.get(index)
        return if(value == null){
            -1
        }else{
            value as Int
        }
    }

    /**
     * Level 2 items lose the main word block, the write and setting buttons, grammar and meaning,
     * and the write button is kept hidden later as well. Level 3 items lose only the second
     * setting button. Any other level changes nothing.
     */
    fun hideMainWord(){
        val level = mItem?.itemData?.level == 2
        if (level) {
            visibleWriteBtn = false

            binding!!.hanja1LayoutMainWord.setVisibility(GONE)
            binding!!.hanja1MainWriteBtn.setVisibility(GONE)
            binding!!.hanja1Setting.setVisibility(GONE)
            binding!!.hanja1LayoutGrammerWord.setVisibility(GONE)
            binding!!.hanja1TextMeanWord.setVisibility(GONE)
        }else{
            val level3 = mItem != null && mItem?.itemData?.level == 3

            if(level3){
                binding!!.hanja1Setting2.setVisibility(GONE)
            }
        }
    }

    /**
     * Wires every click handler once per view. The with(ViewExtensions) scope brings the
     * onThrottleClick extension into reach. Handlers read mItem when clicked, so they always act
     * on the item shown at that moment.
     */
    fun initListener() {
        with(ViewExtensions) {
            // Opens the writing panel: scrolls to the top and locks scrolling so strokes drawn in
            // the WebView are not taken as scroll gestures, then swaps the main layout for the
            // write layout.
            binding.hanja1MainWriteBtn.onThrottleClick {
                binding.scrollView.fullScroll(View.FOCUS_UP)
                binding.scrollView.scrollingEnabled = false

                binding.hanja1MainLayout.setVisibility(GONE)
                binding.hanja1WriteLayout.setVisibility(VISIBLE)
                binding.hanja1MainDivider1.setVisibility(GONE)
                binding.containerHanjaInfobox.setVisibility(GONE)
                // Mode 0 loads the quiz with the outline shown, mode 1 loads it hidden. The stored
                // mode survives across items.
                val mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                setQuizMode(mode)

                EventBus.getDefault().post(GuideEvent("category_clicked"))
                EventLogger.sendEventLog("click_hanja_write")
            }
            binding.hanja1Setting.onThrottleClick {
                showHanjaSetting()
            }
            binding.hanja1Setting2.onThrottleClick {
                showHanjaSetting()
            }
            // Reverses exactly the visibility and scrolling changes made by the write button.
            // JsBridge.loadHanja does the same when the page asks.
            binding.hanja1WriteCloseBtn.onThrottleClick {
                binding!!.scrollView.scrollingEnabled = true
                binding!!.hanja1MainLayout.setVisibility(VISIBLE)
                binding!!.hanja1MainDivider1.setVisibility(VISIBLE)
                binding!!.hanja1WriteLayout.setVisibility(GONE)
                binding!!.containerHanjaInfobox.setVisibility(VISIBLE)
            }
            binding!!.hanja1WriteAnimation.onThrottleClick {
                // Local non-null copy of the item; the tap is ignored when no item is set.
                val mItem = mItem ?: return@onThrottleClick

                // The stop button replaces the play button while the radical animation runs in the
                // write field at size 300.
                binding!!.hanja1StopAnimation.setVisibility(VISIBLE)
                binding!!.hanja1WriteAnimation.setVisibility(GONE)

                val hanzi = mItem.content

                val color = ThemeUtil.getMainContentNormalColorString()

                this@HanjaFragment.loadAnimationRedical(hanzi, 300, color, binding!!.hanja1WriteField)
            }
            // Stopping reloads the quiz page in the saved mode, which replaces the running
            // animation, then restores the play button.
            binding!!.hanja1StopAnimation.setOnClickListener { v ->
                val mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                setQuizMode(mode)

                binding!!.hanja1StopAnimation.setVisibility(GONE)
                binding!!.hanja1WriteAnimation.setVisibility(VISIBLE)
            }
            // Writes false to the hide flag, runs the show method so the character appears, then
            // writes true back. The element is revealed for this item only, and the stored choice
            // stays "hidden" for the next item. The three handlers below follow the same pattern.
            binding!!.hanja1ShowBtn.setOnClickListener { v ->
                Prefs.putBoolean(HanjaSetting.keyShowHanja(), false)
                this@HanjaFragment.showHanja()
                Prefs.putBoolean(HanjaSetting.keyShowHanja(), true)
            }
            binding!!.hanja1StrokeShowBtn.setOnClickListener { v ->
                Prefs.putBoolean(HanjaSetting.keyShowStroke(), false)
                this@HanjaFragment.showStroke()
                Prefs.putBoolean(HanjaSetting.keyShowStroke(), true)
            }
            binding!!.hanja1MeanShowBtn.setOnClickListener { v ->
                Prefs.putBoolean(HanjaSetting.keyShowMean(), false)
                this@HanjaFragment.showMean()
                Prefs.putBoolean(HanjaSetting.keyShowMean(), true)
            }
            binding!!.hanja1InfoShowBtn.setOnClickListener { v ->
                Prefs.putBoolean(HanjaSetting.keyShowInfo(), false)
                this@HanjaFragment.showInfo()
                Prefs.putBoolean(HanjaSetting.keyShowInfo(), true)
            }
            binding!!.hanja1ButtonMoreWord.onThrottleClick {
                showDetail()
            }
            binding!!.hanja1WriteShowBtn.onThrottleClick {
                // Cycles the mode 0 to 1 and 1 to 0. Any value above 1 after the increment wraps
                // to 0; for example, a stored 1 becomes 2 and then 0. The quiz is reloaded before
                // the new mode is saved.
                var mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                mode++
                if (mode > 1) mode = 0

                setQuizMode(mode)

                Prefs.putInt("QUIZ_GRID_MODE", mode)
            }
            // Clearing reloads the quiz page in the current mode, which discards the strokes drawn
            // so far.
            binding!!.hanja1WriteClearBtn.onThrottleClick {
                val mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                CLog.d("DEV_HANJA", "MODE :: $mode")
                setQuizMode(mode)
            }
            // Tapping the main word resets its text, may log a speak action, and may open the TTS
            // help dialog; nothing happens without an item.
            binding!!.hanja1LayoutMainWord.onThrottleClick {
                if (mItem != null) {
                    this@HanjaFragment.onClickVoiceButton(mItem!!)
                    showTTSHelpDialog()
                }
            }
            // Starts the example game: hides the start panel, shows the examples, and posts
            // ExampleGameEvent. The argument is false when the examples' context is not
            // MainActivity.
            binding!!.hanja1LayoutExampleGame.onThrottleClick {
                binding.hanja1LayoutExampleGame.visibility = GONE
                binding.fieldExamples.root.visibility = VISIBLE
                EventLogger.sendEventLog("example_game_start")
                if (binding.fieldExamples.root.context is MainActivity) {
                    EventBus.getDefault().post(ExampleGameEvent())
                } else {
                    EventBus.getDefault().post(ExampleGameEvent(false))
                }
            }
            binding!!.hanja1ButtonReportErrorWord.root.onThrottleClick {
                reportError()
            }
        }
    }

    /**
     * Prepares the writing WebView: JavaScript is needed for the javascript: URLs and the
     * JsBridge, and the file-access flags let the asset page load its local resources.
     */
    fun initWebExtView() {
        binding.hanja1WriteField.setBackgroundColor(Color.TRANSPARENT)
        binding.hanja1WriteField.getSettings().javaScriptEnabled = true
        binding.hanja1WriteField.getSettings().allowContentAccess = true
        binding.hanja1WriteField.getSettings().allowFileAccessFromFileURLs = true
        binding.hanja1WriteField.getSettings().allowUniversalAccessFromFileURLs = true
        binding.hanja1WriteField.getSettings().allowFileAccess = true
        binding.hanja1WriteField.setWebChromeClient(WebChromeClient())
    }

    /**
     * Same preparation for the main character WebView, plus a hardware layer, high render priority
     * and no cache.
     */
    fun initWebView() {
        binding.hanja1Field.setBackgroundColor(Color.TRANSPARENT)
        binding.hanja1Field.getSettings().javaScriptEnabled = true
        binding.hanja1Field.getSettings().allowContentAccess = true
        binding.hanja1Field.getSettings().allowFileAccessFromFileURLs = true
        binding.hanja1Field.getSettings().allowUniversalAccessFromFileURLs = true
        binding.hanja1Field.getSettings().allowFileAccess = true
        binding.hanja1Field.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.hanja1Field.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.hanja1Field.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.hanja1Field.setWebChromeClient(WebChromeClient())
    }

    /**
     * Height of the main-word block minus the pronunciation row. For example, top 100, bottom 400
     * and row height 60 give 240. All values are 0 before layout.
     */
    val mainContentHeight: Int
        get() {
            val top = binding.hanja1LayoutMainWord.top
            return (binding.hanja1LayoutMainWord.bottom - top - binding.hanja1LayoutTtsWord.height)
        }

    /**
     * Bottom edge of the main text view in its parent's coordinates.
     */
    override fun getMainBottom(): Int = binding.hanja1TextMainWord.bottom

    /**
     * Each access builds a new ExampleBox around the same examples view, so no state is held
     * between calls here.
     */
    val mWordExamples: ExampleBox
        get() = ExampleBox(binding.fieldExamples)

    /**
     * Each access builds a new ItemInfoBox around the same container; removeAllViews on its root
     * clears that shared container.
     */
    val mWordInfobox: ItemInfoBox
        get() = ItemInfoBox(binding.containerHanjaInfobox)

    /**
     * True only when the item id equals one of the two special ids from the config. Such items
     * never show the detail section or the more button. With no item it is false.
     */
    fun isNotExistDetailCase(): Boolean {
        return (mItem != null
                && (mItem?.itemId == AppSettings.getConfig().getFirstSpecialItemId()
                || mItem?.itemId == AppSettings.getConfig().getSecondSpecialItemId()))
    }

    /**
     * Called from JsBridge.playAnimation. Shows the main WebView, reloads the writer page, and
     * then calls loadAnimationMainRedical with the size preference, white and the theme primary
     * color.
     */
    @JavascriptInterface
    fun loadAnimation(hanzi: String) {
        val size = Prefs.getInt("HANJA_MAIN_SIZE", NORMAL_HANJA_SIZE)
        binding.hanja1Field.visibility = VISIBLE
        binding.hanja1Field.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // For hanzi 水 and size 180 this gives javascript:loadAnimationMainRedical('水',
                // 180, '#FFFFFF', '<primary>'). The character is placed between single quotes.
                val req = "javascript:loadAnimationMainRedical('" + hanzi + "', " + size + ", '" + "#FFFFFF" + "', '" + ThemeUtil.getThemePrimaryColorCode() + "')"
                // The page can finish after onDestroy has cleared the binding, so the call is
                // skipped then.
                if (_binding != null) {
                    binding.hanja1Field.loadUrl(req)
                }
            }
        })
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadAnimation(hanzi: String, fontSize: Int, color: String, field: WebView) {
        // The anonymous client copies the arguments into its own fields so that onPageFinished,
        // which runs later, uses the values of this call.
        field.webViewClient = object : WebViewClient() {
            val mHanzi: String = hanzi
            val mFontSize: Int = fontSize
            val mField: WebView = field
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req =
                    "javascript:loadAnimation('" + mHanzi + "', " + mFontSize + ")"
                mField.loadUrl(req)
            }
        }
        field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadAnimationRedical(hanzi: String, fontSize: Int, color: String, field: WebView) {
        field.webViewClient = object : WebViewClient() {
            val mHanzi: String = hanzi
            val mFontSize: Int = fontSize
            val mColor: String = color
            val mField: WebView = field
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req = "javascript:loadAnimationRedical('" + mHanzi + "', " + mFontSize + ", '" + mColor + "')"
                mField.loadUrl(req)
            }
        }
        field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadAnimationRedical(hanzi: String, fontSize: Int, strokeColor: String, color: String, field: WebView) {
        field.webViewClient = object : WebViewClient() {
            val mHanzi: String = hanzi
            val mFontSize: Int = fontSize
            val mStrokeColor: String = strokeColor
            val mColor: String = color
            val mField: WebView = field
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req = "javascript:loadAnimationRedical('" + mHanzi + "', " + mFontSize + ", '" + mStrokeColor + "', '" + mColor + "')"
                mField.loadUrl(req)
            }
        }
        field.loadUrl(WRITER_URL)
    }

    /**
     * Loads the lookup asset page directly. No client is installed, so no script call follows the
     * load.
     */
    fun loadHanziLookup(field: WebView) {
        val req = "/android_asset/hanzi_look_up/index.html"
        field.loadUrl(req)
    }

    @JavascriptInterface
    fun loadHanzi(hanzi: String, fontSize: Int) {
        val e = Prefs.getBoolean(HanjaSetting.keyShowHanja(), false)

        binding.hanja1TextMainHanja.visibility = GONE
        // The web view becomes the element that showHanja toggles, until an error switches it to
        // the text fallback.
        this.hanjaView = binding.hanja1Field

        setBGColor("#88000000")
        // When the character is hidden, only the reveal button shows, but the page still loads so
        // a reveal needs no reload.
        if (e) {
            binding.hanja1Field.visibility = GONE
            binding.hanja1ShowBtn.visibility = VISIBLE
        } else {
            binding.hanja1Field.visibility = VISIBLE
        }

        // Masking with 0xFFFFFF drops the alpha byte before formatting as six hex digits; for
        // example, 0xFF3366CC becomes "#3366CC".
        val color = String.format("#%06X", 0xFFFFFF and ThemeUtil.getAccentColorFromStore())

        binding.hanja1Field.setWebViewClient(object : WebViewClient() {
            val mHanzi: String = hanzi
            val mFontSize: Int = fontSize
            val mColor: String = color
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req =
                    "javascript:loadHanzi('" + mHanzi + "'," + mFontSize + ",'" + mColor + "')"

                // The write button is revealed only after the character has rendered, and never
                // when visibleWriteBtn was cleared.
                if (_binding != null) {
                    binding.hanja1Field.loadUrl(req)
                    if (visibleWriteBtn) {
                        binding.hanja1MainWriteBtn.visibility = VISIBLE
                    }
                }
            }

            // Falls back to the plain text view, unless the character is set to hidden, and
            // removes the web view, the write button and the stroke count, since they rely on the
            // page.
            override fun onReceivedError(view: WebView?, req: WebResourceRequest?, err: WebResourceError?) {
                CLog.d("DEV_HANJA", "ERROR :: $err")

                if (e) {
                    binding.hanja1TextMainHanja.visibility = GONE
                    binding.hanja1ShowBtn.visibility = VISIBLE
                } else {
                    hanjaView = binding.hanja1TextMainHanja
                    binding.hanja1TextMainHanja.visibility = VISIBLE
                }
                binding.hanja1TextMainHanja.setTextColor(ThemeUtil.getAccentColorFromStore())

                setBGColor("#88000000")
                binding.hanja1Field.visibility = GONE
                binding.hanja1MainWriteBtn.visibility = GONE
                binding.hanja1StrokeCount.visibility = GONE

            }
        })
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    fun loadImage(imgView: ImageView, address: String) {
        // Relative image paths get a fixed image-host prefix. The one path that the contains check
        // matches is loaded as given.
        if (imgView.context != null) {
            var address = address
            if (!address.contains("media.example/img/number/number001-number.jpg")) {
                address = "https://media.example/img/$address"
            }

            CLog.d("DEV_HANJA", "URL :: $address")
            val url = address

            try {
                Glide.with(AppContext.get())
                    .load(url)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (e != null) {
                                e.printStackTrace()
                            }

                            CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! $url")

                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // After a bitmap loads, its size is logged and ImageSizeHelper is
                            // asked to preload the neighbouring images using this view's current
                            // width and height.
                            if (resource is BitmapDrawable) {
                                val bitmap = resource.bitmap
                                val text = String.format(
                                    "bitmap %,d btyes, size: %d x %d",
                                    bitmap.byteCount,
                                    bitmap.width,
                                    bitmap.height
                                )

                                CLog.d("DEV_GLIDE", text)
                                ImageSizeHelper.preloadNextAsync(imgView.width, imgView.height)
                                ImageSizeHelper.preloadPrevAsync(imgView.width, imgView.height)
                            }
                            return false
                        }
                    })
                    .into(imgView)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadImageCenter(imgView: ImageView, address: String) {
        // Runs only when an image base URL is configured, applies the same prefix rule as
        // loadImage, and loads without a listener.
        if (AppSettings.getImageBaseUrl() != null) {
            var address = address
            if (!address.contains("media.example/img/number/number001-number.jpg")) {
                address = "https://media.example/img/$address"
            }

            CLog.d("DEV_HANJA", "URL :: $address")

            val url = address

            try {
                Glide.with(AppContext.get())
                    .load(url)
                    .fitCenter()
                    .into(imgView)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    open fun loadQuiz(hanzi: String, fontSize: Int, field: WebView) {
        // The third page argument is the current theme's id. If no theme is found, mColor is null
        // and the script text reads 'null' between the quotes.
        val gm = ThemeUtil.getThemeByIndex(ThemeUtil.getCurrentThemeIndex())
        var themeName: String? = null
        if (gm != null) {
            themeName = gm.themeId
        }

        field.visibility = VISIBLE
        field.setWebViewClient(object : WebViewClient() {
            val mHanzi: String = hanzi
            val mFontSize: Int = fontSize
            val mColor: String? = themeName
            val mField: WebView = field
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req =
                    "javascript:loadQuiz('" + mHanzi + "', " + mFontSize + ", '" + mColor + "')"
                // Runs javascript:loadQuiz('<hanzi>', <size>, '<themeId>') in the given field
                // after the page reloads.
                mField.loadUrl(req)
            }
        })
        field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    open fun loadQuizHidden(hanzi: String, fontSize: Int, field: WebView) {
        val gm = ThemeUtil.getThemeByIndex(ThemeUtil.getCurrentThemeIndex())
        var themeName: String? = null
        if (gm != null) {
            themeName = gm.themeId
        }

        field.visibility = VISIBLE
        field.setWebViewClient(object : WebViewClient() {
            val mHanzi: String = hanzi
            val mFontSize: Int = fontSize
            val mColor: String? = themeName
            val mField: WebView = field
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req =
                    "javascript:loadQuizHidden('" + mHanzi + "', " + mFontSize + ", '" + mColor + "')"
                mField.loadUrl(req)
            }
        })
        field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadRadical(hanzi: String, color: String) {
        val size = Prefs.getInt("HANJA_MAIN_SIZE", NORMAL_HANJA_SIZE)
        val mainColor = String.format("#%06X", 0xFFFFFF and ThemeUtil.getAccentColorFromStore())

        binding.hanja1Field.setWebViewClient(object : WebViewClient() {
            val mHanzi: String = hanzi
            val mSize: Int = size
            val mColor: String = color
            val mMainColor: String = mainColor
            val mWebView: HanjaFragment = this@HanjaFragment
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req =
                    "javascript:loadRadical('" + mHanzi + "', " + mSize + ", '" + mColor + "', '" + mMainColor + "')"

                mWebView.binding.hanja1Field.loadUrl(req)
            }
        })
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    /**
     * Resets the main text from TextJoiner.mainText, or from displayText when that is null. The
     * speak call is skipped for level 1 items, matching the auto-TTS rule in updateContent.
     */
    fun onClickVoiceButton(mItem: Item3) {
        val mainTxt = mItem.itemData.displayText
        val spokenTxt = TextJoiner.mainText(mItem)
        val spanworthyText = if (spokenTxt != null) spokenTxt else mainTxt

        binding.hanja1TextMainWord.text = MarkupSpanner.parseMarkup(spanworthyText, true)
        if (mItem.itemData.level != 1) {
            ItemActionLogger.getInstance().speak(mItem.displayTitle)
        }
    }

    /**
     * Colors that cannot be parsed are ignored, and the cover keeps its previous background. Every
     * caller here passes "#88000000", which parseColor reads as #AARRGGBB.
     */
    fun setBGColor(color: String) {
        try {
            val colorObj = Color.parseColor(color)
            binding.hanja1BgCover.setBackgroundColor(colorObj)
        } catch (e: Exception) {
        }
    }

    /**
     * Mode 0 shows the outline and mode 1 hides it; both need an item and load into the write
     * field at size 300. Any other mode does nothing, and the icon keeps its previous state.
     */
    fun setQuizMode(mode: Int) {
        when (mode) {
            0 -> {
                val mItem = mItem ?: return

                binding.hanja1WriteShowBtn.setImageResource(R.drawable.hanja_write_show)

                val hanzi = mItem.content

                val field = binding.hanja1WriteField

                this.loadQuiz(hanzi, 300, field)
            }

            1 -> {
                val mItem = mItem ?: return

                binding.hanja1WriteShowBtn.setImageResource(R.drawable.hanja_write_hide)

                val hanzi = mItem.content

                val field = binding.hanja1WriteField

                this.loadQuizHidden(hanzi, 300, field)
            }
        }
    }

    /**
     * Flips the detail flag, stores it through DataManager on the IO dispatcher, and switches back
     * to Main before touching views. The coroutine uses the fragment's lifecycleScope, so it is
     * cancelled when the fragment is destroyed.
     */
    fun showDetail(){
        mIsOpenDetail = !mIsOpenDetail
        lifecycleScope.launch (Dispatchers.IO){
            DataManager.setAutoPlayEnabled(mIsOpenDetail)
            withContext(Dispatchers.Main){
                updateMoreButton()
                updateDetail()
            }
        }
    }

    /**
     * Redraws the whole page for an item. The panel is first reset to the main layout with the
     * write layout hidden, so a new item never opens in writing mode.
     */
    override fun updateContent(item: Item3?) {
        this.mItem = item

        try {
            binding!!.hanja1MainLayout.setVisibility(VISIBLE)
            binding!!.hanja1WriteLayout.setVisibility(GONE)
            binding!!.hanja1TopLayout.setVisibility(GONE)
            binding!!.hanja1LayoutMainWord.setVisibility(GONE)
            binding!!.hanja1LayoutGrammerWord.setVisibility(GONE)
            binding!!.hanja1TextMeanWord.setVisibility(GONE)
            binding!!.containerHanjaInfobox.setVisibility(VISIBLE)

            if (item != null) {
                val data = item.itemData

                if (data != null) {
                    val path = data.path

                    if (path != null) {
                        loadImage(binding!!.hanja1Background, path)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Requires item data of type ItemDataWord; a null item or another data type makes this
        // cast throw.
        val data = mItem?.itemData as ItemDataWord
        // updateVoice2 fills the stroke-count text that showStroke later shows or hides.
        updateVoice2(data)
        updateMainContent()
        updatePronunce(data)
        updateGrammar(data)
        updateMean(data)
        updateDetail()

        if (UserSettings.isAutoTts()) {
            // Level 1 items are never spoken automatically.
            val skipLogging = mItem != null && mItem?.itemData?.level == 1
            if (!skipLogging) {
                ItemActionLogger.getInstance().speak(mItem!!.displayTitle)
            }
        }
        CLog.v("DEV_0808","updateContent : $this")
        val ttt = System.currentTimeMillis()

        // Calls the handler directly rather than posting, so sizes apply at once and only to this
        // fragment.
        this.onHanjaFontSettingEvent(InfoboxSizeEvent())

        // Posted so the scroll to the top runs after the new content is laid out; it is skipped if
        // the binding was cleared in the meantime.
        binding!!.hanja1LayoutMainWord.post(Runnable {
            if (_binding != null) {
                binding!!.scrollView.fullScroll(View.FOCUS_UP)
            }
        })

        val showGrid = Prefs.getBoolean(HanjaSetting.keyShowGrid(), true)
        if (showGrid) {
            binding!!.hanja1WriteBgGrid.visibility = View.GONE
        } else {
            binding!!.hanja1WriteBgGrid.visibility = View.VISIBLE
        }

        // The show* calls run last so the saved hide flags override the visibility set above.
        // showGrid sets both grids, so its result replaces the write-grid value chosen just
        // before.
        this.showHanja()
        this.showImage()
        this.showGrid()
        this.showMean()
        this.showStroke()

        val gap = System.currentTimeMillis() - ttt
        CLog.d("DEV_LOADING", "LOADED_TIME :: $gap")
    }

    /**
     * Prefers the emphasised text over displayText and puts it in both the main word and the
     * fallback character view.
     */
    private fun updateMainContent() {
        if (mItem != null) {
            var mainText = mItem!!.itemData.displayText
            val emphText = TextJoiner.mainText(mItem!!)
            if (emphText != null) {
                mainText = emphText
            }
            binding!!.hanja1TextMainWord.text = MarkupSpanner.parseMarkup(mainText, true)
            binding!!.hanja1TextMainHanja.text = MarkupSpanner.parseMarkup(mainText, true)

            CLog.d("DEV_HANJA", "CONTENT :: " + mItem!!.itemData.mainText)

            binding!!.hanja1TextMainHanja.setTextColor(ThemeUtil.getAccentColorFromStore())
            this.setBGColor("#88000000")

            // Without the hanzi writer, the plain text view shows the character. Otherwise the
            // WebView renders it, and loadHanzi reloads the page after the bridge is registered.
            if (!AppSettings.getConfig().useHanziWriter) {
                binding!!.hanja1TextMainHanja.visibility = VISIBLE
                binding!!.hanja1Field.visibility = GONE
            } else {
                binding!!.hanja1TextMainHanja.visibility = GONE

                // Injected objects appear to page script only after the next page load, so the
                // bridge is registered before loadHanzi loads the page. The write field's bridge
                // is in place before setQuizMode loads it.
                binding!!.hanja1Field.addJavascriptInterface(JsBridge(mItem!!), "Android")
                this.loadHanzi(mItem!!.itemData.mainText, NORMAL_HANJA_SIZE)
            }

            binding!!.hanja1WriteField.addJavascriptInterface(JsBridge(mItem!!), "Android")
        }
    }

    @JavascriptInterface
    open fun loadQuiz(hanzi: String) {
        val fontSize = Prefs.getInt("HANJA_MAIN_SIZE", NORMAL_HANJA_SIZE)

        binding!!.hanja1Field.visibility = VISIBLE
        binding!!.hanja1Field.webViewClient = object : WebViewClient() {
            val mHanzi: String = hanzi
            val mFontSize: Int = fontSize
            val mWebView: HanjaFragment = this@HanjaFragment
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val req = "javascript:loadQuizMiniStart('" + mHanzi + "', " + mFontSize + ")"

                mWebView.binding!!.hanja1Field.loadUrl(req)
            }
        }
        binding!!.hanja1Field.loadUrl(WRITER_URL)
    }

    /**
     * The first link is the pronunciation. When there are exactly two links and the voice type is
     * "uk", the second is used. For example, ["a","b"] with "uk" gives "b" and with another voice
     * gives "a"; three links always give the first.
     */
    private fun updatePronunce(data: ItemDataWord) {
        val links = data.links
        if (links.size > 0) {
            val ttsTxt = data.links[0] as String?
            val lang = UserSettings.getVoiceType()
            var spokenTxt = ttsTxt
            if (links.size == 2) {
                if (lang.compareTo("uk") == 0) {
                    spokenTxt = data.links[1] as String?
                }
            }

            binding!!.hanja1TextTtsWord.visibility = VISIBLE
            binding!!.hanja1TextTtsWord.text = MarkupSpanner.parseMarkupDefault(spokenTxt)
        } else {
            binding!!.hanja1TextTtsWord.visibility = GONE
        }
    }

    /**
     * The same text fills the voice-2 symbol and the stroke count. When it is empty, only the
     * symbol view is hidden, and the stroke count keeps its earlier text.
     */
    private fun updateVoice2(data: ItemDataWord) {
        val symbillic = data.imageSrc
        if (!TextUtils.isEmpty(symbillic)) {
            binding!!.hanja1TextVoice2SymbolWord.visibility = VISIBLE
            binding!!.hanja1TextVoice2SymbolWord.text = MarkupSpanner.parseMarkupDefault(symbillic)
            binding!!.hanja1StrokeCount.text = MarkupSpanner.parseMarkupDefault(symbillic)
        } else {
            binding!!.hanja1TextVoice2SymbolWord.visibility = GONE
        }
    }

    /**
     * The grammar row is made visible only for non-premium users, but its text is always set. The
     * joined grammar also fills hanja1ExamInfo, which showStroke toggles.
     */
    private fun updateGrammar(data: ItemDataWord) {
        val grammelos = data.grammars
        if (grammelos.size > 0) {
            if (!AppContext.get().isPremium) {
                binding!!.hanja1LayoutGrammerWord.visibility = VISIBLE
            }
            binding!!.hanja1TextGrammerWord.text = TextJoiner.join(grammelos)

            binding!!.hanja1ExamInfo.text = TextJoiner.join(grammelos)
        } else {
            binding!!.hanja1LayoutGrammerWord.visibility = GONE
        }
    }

    /**
     * The main meaning uses joinMeanings, while the Hanja and write-panel meanings use the plain
     * join of the same examples.
     */
    private fun updateMean(data:ItemDataWord) {
        val enis = data.examples
        val mean = TextJoiner.joinMeanings(enis)
        binding!!.hanja1TextMeanWord.text = mean

        val meanHanja = TextJoiner.join(enis)
        binding!!.hanja1TextMeanHanja.text = meanHanja

        val meanHanja2 = TextJoiner.join(enis)
        binding!!.hanja1WriteTextMean.text = meanHanja2
    }

    /**
     * Special items hide the detail section and return before the guide logic. Otherwise the
     * examples and infobox are refreshed only while the section is open.
     */
    fun updateDetail() {
        val t = System.currentTimeMillis()
        if (this.isNotExistDetailCase()) {
            binding!!.hanja1LayoutDetailWord.visibility = GONE
            return
        }
        if (mIsOpenDetail) {
            binding!!.hanja1LayoutDetailWord.visibility = VISIBLE
            updateExample()
            var gap = System.currentTimeMillis() - t
            CLog.d("DEV_LOADING", "LOADED_TIME2 :: $gap")
            updateMoreInfo()
        } else {
            binding!!.hanja1LayoutDetailWord.visibility = GONE
        }

        var gap = System.currentTimeMillis() - t
        CLog.d("DEV_LOADING", "LOADED_TIME3 :: $gap")

        // The guide shows on the first ten calls while the config allows it; for example, a count
        // of 9 shows it and stores 10, and the next call hides it.
        val guideCount = Prefs.getInt("example_new_guide_count", 0)
        if (guideCount < 10 && AppSettings.getConfig().isExampleGuideEnabled) {
            Prefs.putInt("example_new_guide_count", Prefs.getInt("example_new_guide_count", 0) + 1)
            binding!!.hanja1TextEmojiGuide.visibility = VISIBLE

            // The alpha animation fades 1 to 0 over 500 ms and reverses with 5 repeats: 6 passes,
            // 3000 ms in all, ending fully visible.
            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 500 //You can manage the blinking time with this parameter
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = 5
            binding!!.hanja1TextEmojiGuide.startAnimation(anim)
        } else {
            binding!!.hanja1TextEmojiGuide.visibility = GONE
        }
    }

    fun updateExample() {
        // An item with no examples hides the switch, the game panel and the examples, and leaves
        // the finish flag untouched.
        if (mItem?.itemData is ItemDataWord) {
            if ((mItem?.itemData as ItemDataWord).examples.isEmpty()) {
                binding.hanja1FieldSwitchExample.setVisibility(GONE)
                binding.hanja1LayoutExampleGame.setVisibility(GONE)
                binding.fieldExamples.root.setVisibility(GONE)
                return
            }
        }
        // 완료 플래그가 있으면 플래그만 지우고 모드 적용은 건너뜀
        if (Prefs.getBoolean("example_finish", false)) {
            Prefs.putBoolean("example_finish", false)
        } else {
            // An unknown mode key changes no visibility; the example box is still refreshed below.
            val modeKey = Prefs.getString("key_example_mode", "origin")
            when (modeKey) {
                "origin" -> {
                    binding.hanja1TextExampleType.text = binding.fieldExamples.root.context.getString(R.string.quiz_result_detail_example_start_text)
                    binding.hanja1LayoutExampleGame.setVisibility(GONE)
                    binding.fieldExamples.root.setVisibility(VISIBLE)

                    // In "origin" mode the second type label is shown when games are enabled;
                    // otherwise the examples block is hidden.
                    if (AppSettings.getConfig().isGameEnabled) binding.hanja2TextExampleType.visibility = VISIBLE else binding.fieldExamples.root.setVisibility(
                            GONE)
                }

                "game" -> {
                    binding.hanja1TextExampleType.text = binding.root.context.getString(R.string.example_game)
                    binding.hanja1LayoutExampleGame.setVisibility(VISIBLE)
                    binding.fieldExamples.root.setVisibility(GONE)
                }

                "hide_mean" -> {
                    binding.hanja1TextExampleType.text = binding.root.context.getString(R.string.hide_meaning)
                    binding.hanja1LayoutExampleGame.setVisibility(GONE)
                    binding.fieldExamples.root.setVisibility(VISIBLE)
                }

                "hide_example" -> {
                    binding.hanja1TextExampleType.text = binding.fieldExamples.root.context.getString(R.string.hide_example)
                    binding.hanja1LayoutExampleGame.setVisibility(GONE)
                    binding.fieldExamples.root.setVisibility(VISIBLE)
                }
            }
        }
        // The example content is refreshed in every mode, including after the finish flag was
        // consumed; only its header is hidden.
        if (mItem != null) {
            mWordExamples.update(mItem!!)
        }
        mWordExamples.setHeaderVisible(false)
    }

    /**
     * The selected state follows the expanded flag, and the "more" text is shown only while the
     * section is collapsed.
     */
    fun updateMoreButton() {
        if (this.isNotExistDetailCase()) {
            binding!!.hanja1ButtonMoreWord.visibility = GONE

            return
        }
        if (mIsOpenDetail) {
            binding!!.hanja1ButtonMoreWord.visibility = VISIBLE
            binding!!.hanja1ButtonMoreWord.isSelected = true
            binding!!.hanja1TextMoreWord.visibility = GONE
        } else {
            binding!!.hanja1ButtonMoreWord.visibility = VISIBLE
            binding!!.hanja1ButtonMoreWord.isSelected = false
            binding!!.hanja1TextMoreWord.visibility = VISIBLE
        }
    }

    fun updateMoreInfo() {
        // A true value in this preference means hidden. Then the infobox container is emptied and
        // the reveal button shown; otherwise the infobox is filled for the item.
        val show = Prefs.getBoolean(HanjaSetting.keyShowInfo(), false)
        if (!show) {
            binding.hanja1InfoShowBtn.visibility = GONE
            if (mItem != null) {
                mWordInfobox.update(mItem!!)
            }
        } else {
            binding.hanja1InfoShowBtn.visibility = VISIBLE
            mWordInfobox.root.removeAllViews()
        }
    }

    /**
     * A true preference hides whichever view hanjaView points to and shows the reveal button; it
     * does nothing until loadHanzi has set hanjaView.
     */
    private fun showHanja() {
        val hide = Prefs.getBoolean(HanjaSetting.keyShowHanja(), false)
        if (this.hanjaView != null) {
            if (!hide) {
                this.hanjaView!!.visibility = VISIBLE
                binding!!.hanja1ShowBtn.visibility = GONE
            } else {
                this.hanjaView!!.visibility = GONE
                binding!!.hanja1ShowBtn.visibility = VISIBLE
            }
        }
    }

    /**
     * Stroke count and grammar info always change together, with the reveal button shown opposite
     * them.
     */
    fun showStroke() {
        val hide = Prefs.getBoolean(HanjaSetting.keyShowStroke(), false)
        if (binding.hanja1StrokeCount != null) {
            if (!hide) {
                binding.hanja1StrokeCount.visibility = VISIBLE
                binding.hanja1ExamInfo.visibility = VISIBLE

                binding.hanja1StrokeShowBtn.visibility = GONE
            } else {
                binding.hanja1StrokeCount.visibility = GONE
                binding.hanja1ExamInfo.visibility = GONE

                binding.hanja1StrokeShowBtn.visibility = VISIBLE
            }
        }
    }

    /**
     * Toggles the Hanja meaning against its reveal button from the saved flag.
     */
    fun showMean() {
        val hide = Prefs.getBoolean(HanjaSetting.keyShowMean(), false)
        if (binding.hanja1TextMeanHanja != null) {
            if (!hide) {
                binding.hanja1TextMeanHanja.visibility = VISIBLE
                binding.hanja1MeanShowBtn.visibility = GONE
            } else {
                binding.hanja1TextMeanHanja.visibility = GONE
                binding.hanja1MeanShowBtn.visibility = VISIBLE
            }
        }
    }

    /**
     * Same outcome as updateMoreInfo; the reveal button in listeners calls it to refill the
     * infobox for the current item.
     */
    fun showInfo() {
        val hide = Prefs.getBoolean(HanjaSetting.keyShowInfo(), false)
        if (!hide) {
            this.updateMoreInfo()
            binding.hanja1InfoShowBtn.visibility = GONE
        } else {
            mWordInfobox.root.removeAllViews()
            binding.hanja1InfoShowBtn.visibility = VISIBLE
        }
    }

    /**
     * INVISIBLE keeps the background's space, so hiding the image does not shift the layout.
     */
    fun showImage() {
        val hide = Prefs.getBoolean(HanjaSetting.keyShowImage(), false)
        if (binding.hanja1Background != null) {
            if (!hide) {
                binding.hanja1Background.visibility = VISIBLE
            } else {
                binding.hanja1Background.visibility = INVISIBLE
            }
        }
    }

    fun showGrid() {
        // The flag defaults to true, so both grids stay invisible until the setting stores false.
        val hide = Prefs.getBoolean(HanjaSetting.keyShowGrid(), true)
        if (!hide) {
            binding!!.hanja1BgGrid.visibility = VISIBLE
            binding!!.hanja1WriteBgGrid.visibility = VISIBLE
        } else {
            binding!!.hanja1BgGrid.visibility = INVISIBLE
            binding!!.hanja1WriteBgGrid.visibility = INVISIBLE
        }
    }

    /**
     * Collects the item's first example, image source, grammar, links and two infobox values for
     * the settings dialog; nothing happens without an item.
     */
    private fun showHanjaSetting() {
        if (mItem != null) {
            // Items without examples pass no sentence; throws if the data is not ItemDataWord.
            val sent = mItem!!.itemData.examples.firstOrNull()
            val path = mItem!!.itemData.imageSrc
            val gamal = TextJoiner.join((mItem!!.itemData as ItemDataWord).grammars)
            val juso = TextJoiner.join(mItem!!.itemData.links)
            val setting = HanjaSetting.newInstance(
                sent,
                path,
                gamal,
                juso,
                getInfoboxItem(0),
                getInfoboxItem(1)
            )
            // Added through the child manager so the dialog belongs to this fragment.
            // commitAllowingStateLoss lets it open even after state is saved, but then the dialog
            // is not restored.
            childFragmentManager.beginTransaction().add(setting, "HANJA_SETTING")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Shows the help dialog only when TTS is allowed by the config, the alarm is off, sound is on,
     * fewer than 3 popups are counted, and more than popupInterval ms passed since the stored
     * popup time. The count and time are only read here.
     */
    fun showTTSHelpDialog() {
        if (AppSettings.getConfig().ttsDisabled) {
            return
        }

        val alarmEnabled = DataManager.isAlarmEnabled()
        val justStudiedToday = !alarmEnabled

        var canShowDialog = false
        if (UserSettings.getSoundEnabled() && Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3) {
            val timePopup = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
            canShowDialog = System.currentTimeMillis() - timePopup > LearnStatisticsActivity.popupInterval
        }

        if (justStudiedToday && canShowDialog) {
            // The dismiss callback refreshes MainActivity's action bar while its learn fragment is
            // added; a failed cast or access is printed and ignored.
            TtsHelpDialog {
                try {
                    if ((binding.root.context as MainActivity).mLearnFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.refresh()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    /**
     * Object exposed to page script as "Android". Its methods run on a WebView background thread,
     * so each posts its work to the main thread through hanja1Field. The item is the one current
     * when updateMainContent registered the bridge.
     */
    inner class JsBridge(item: Item3) {
        lateinit var item: Item3
        init {
            this.item = item
        }
        @JavascriptInterface
        fun loadHanja() {
            binding.hanja1Field.post(Runnable {
                try {
                    binding!!.scrollView.scrollingEnabled = true
                    this@HanjaFragment.setBGColor("#88000000")
                    binding!!.hanja1WriteLayout.setVisibility(GONE)
                    binding!!.hanja1MainLayout?.setVisibility(VISIBLE)

                    binding!!.hanja1MainDivider1.setVisibility(VISIBLE)
                    binding!!.containerHanjaInfobox.setVisibility(VISIBLE)
                    val hanzi = this.item.content
                    this@HanjaFragment.loadHanzi(hanzi, NORMAL_HANJA_SIZE)
                } catch (e: Exception) {
                }
            })
        }

        @JavascriptInterface
        fun errorHanja() {
            binding.hanja1Field.post(Runnable {
                this@HanjaFragment.setBGColor("#88000000")

                val hanzi: String = this.item.content
                this@HanjaFragment.loadHanzi(hanzi, NORMAL_HANJA_SIZE)
            })
        }

        @JavascriptInterface
        fun playAnimation() {
            binding.hanja1Field.post(Runnable {
                CLog.d("DEV_HANJA", "playAnimation")

                if (mItem != null) {
                    val hanzi: String = mItem!!.content
                    this@HanjaFragment.loadAnimation(hanzi)
                }
            })
        }

        @JavascriptInterface
        fun initQuiz() {
            binding.hanja1Field.post(Runnable {
                val mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                this@HanjaFragment.setQuizMode(mode)

                binding!!.hanja1StopAnimation.setVisibility(GONE)
                binding!!.hanja1WriteAnimation.setVisibility(VISIBLE)
            })
        }
    }

    /**
     * Reapplies Hanja text sizes from HanjaSettingModel in dp. The meaning height goes through
     * dpToPx, and -1 is MATCH_PARENT width. It runs from the bus on the main thread and directly
     * from updateContent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaFontSettingEvent(event: InfoboxSizeEvent) {
        CLog.v("DEV_0808","InfoboxSizeEvent : " + mWordExamples)
        val model = HanjaSettingModel()
        model.load()

        binding!!.hanja1TextMeanHanja.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.meanSize().toFloat())
        binding!!.hanja1TextMeanHanja.layoutParams = LinearLayout.LayoutParams(-1, TextJoiner.dpToPx(model.meanHeight()))
        binding!!.hanja1StrokeCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.strokeSize().toFloat())
        binding!!.hanja1ExamInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.examInfoSize().toFloat())

        mWordInfobox.applyTextSize()
    }

    /**
     * Listeners, theme, sizes and WebView settings are in place before updateContent loads
     * content. The final load reruns the page with whatever client was installed last, so
     * loadHanzi's callback fires again when updateContent ran.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        applyTheme()
        applyTheme()
        setTextSize()
        makeVoice2TextSizeBigger()
        this.initWebView()
        this.initWebExtView()
        if (mItem != null) {
            updateContent(mItem)
        }
        this.binding!!.hanja1Field.loadUrl(WRITER_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with each new view and unregistered in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this)
        _binding = FragmentLearnHanjaBinding.inflate(inflater, container, false)
        // Uses the typed getParcelable on API 33 and later, and the untyped deprecated form below
        // that.
        if (Build.VERSION.SDK_INT >= 33) {
            mItem = arguments?.getParcelable("item", Item3::class.java)
        } else {
            @Suppress("DEPRECATION")
            mItem = arguments?.getParcelable("item") as Item3?
        }

        return binding!!.root
    }

    /**
     * Colors the main, pronunciation, symbol and meaning text from the theme, and picks fixed dark
     * or light colors for the example-type controls.
     */
    open fun applyTheme() {
        binding!!.hanja1TextMainWord.setTextColor(ThemeUtil.getTextColorStateList())
        binding!!.hanja1IconTtsWord.setImageResource(ThemeUtil.getTtsIconId())
        binding!!.hanja1TextTtsWord.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding!!.hanja1TextVoice2SymbolWord.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding!!.hanja1TextMeanWord.setTextColor(ThemeUtil.getDefaultTextColorStateList2())

        binding!!.hanja1ButtonReportErrorWord.root.setTextColor(ThemeUtil.getErrorReportColor())
        TextUtil.applyFontFromAsset(
            binding!!.hanja1ButtonReportErrorWord.root,
            "font/Quicksand-Bold.ttf"
        )

        binding.hanja1BtnSwitchExampleType.background =
            if (ThemeUtil.isDarkTheme()) ContextCompat.getDrawable(
                binding.hanja1BtnSwitchExampleType.context,
                R.drawable.bg_example_type_nor
            ) else
                ContextCompat.getDrawable(
                    binding.hanja1BtnSwitchExampleType.context,
                    R.drawable.bg_example_type_nor
                )
        binding.hanja1TextExampleType.setTextColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#cdcdcd") else Color.parseColor("#7c7c7c"))
        binding.hanja1LayoutExampleGame.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_type_nor else R.drawable.bg_example_type_nor
        )
        binding.hanja1TextExampleStart.setTextColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#ffffff") else Color.parseColor("#4a4a4a"))
        binding.hanja1ImgExampleStart.setImageResource(if (ThemeUtil.isDarkTheme()) R.drawable.ic_rocket_dark else R.drawable.ic_rocket)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaDisplayEvent) {
        this.showHanja()
        this.showStroke()
        this.showMean()
        this.showInfo()
        this.showImage()
        this.showGrid()

        EventBus.getDefault().post(InfoboxSizeEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingEvent) {
        CLog.d("DEV_HANJA", "SETTINGS EVENT :: " + event.kind)
        when (event.kind) {
            HanjaSettingEvent.Companion.Kind.SHOW_HANJA -> this.showHanja()
            HanjaSettingEvent.Companion.Kind.SHOW_REDI -> this.showStroke()
            HanjaSettingEvent.Companion.Kind.SHOW_MEAN -> this.showMean()
            HanjaSettingEvent.Companion.Kind.SHOW_INFO -> this.showInfo()
            HanjaSettingEvent.Companion.Kind.SHOW_IMG -> this.showImage()
            HanjaSettingEvent.Companion.Kind.SHOW_GRID -> this.showGrid()
            else -> {}
        }
    }

    /**
     * Balances the registration in onCreateView; the binding itself stays until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.e("onDestroy")
        // After this, any binding access throws, which is why page callbacks check _binding.
        _binding = null
    }
}
