/*
 * Fragment that shows one word item (an Item3 whose data is ItemDataWord) as a hanja card: an
 * optional background image loaded with Glide, the main text, pronunciation, a second voice
 * symbol, grammar, meanings, and a detail area with examples and an info box. newInstance stores
 * the item in the arguments, and onCreateView inflates the binding and reads the item back.
 * onViewCreated then wires listeners, theme and text sizes before updateContent fills the views.
 * The update methods share mItem and read Prefs keys that pick the example mode and limit how
 * often a guide animation appears. _binding is cleared in onDestroy, so posted callbacks check it
 * before touching views.
 */
package lib.wordbit.learning.inner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppSettings
import org.greenrobot.eventbus.EventBus
import lib.page.core.ExampleGameEvent
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.WordInfobox
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ExampleBox
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnHanjaImageBinding

class HanjaImageFragment: BaseInnerFragment() {

    /**
     * Null before onCreateView and after onDestroy; the non-null binding getter throws if it is
     * read in either state.
     */
    var _binding: FragmentLearnHanjaImageBinding? = null
    val binding: FragmentLearnHanjaImageBinding get() = _binding!!

    /**
     * Each read builds a new ExampleBox or WordInfobox around the current views, so nothing is
     * kept between calls.
     */
    val mWordExamples: ExampleBox get() = ExampleBox(binding.fieldExamples)
    val mWordInfobox: WordInfobox get() = WordInfobox(binding.containerWordInfobox)


    override fun getMainBottom(): Int {
        return binding.textMainWord.bottom
    }

    /**
     * Height of the main word block without the TTS row, e.g. top 100, bottom 400 and TTS row
     * height 60 give 240; before layout all three are 0.
     */
    fun getMainContentHeight(): Int {
		val bottom = binding.layoutMainWord.top
		return binding.layoutMainWord.bottom - bottom - binding.layoutTtsWord.height
    }

    private fun setTextSize() {
        binding.textMainWord.textSize = UserSettings.getMainTextSize()
        binding.textTtsWord.setTextSize(UserSettings.getTtsTextSize())
        binding.textMeanWord.textSize = UserSettings.getMeanTextSize()
    }

    private fun updateGrammar(item:  ItemDataWord) {
        val grammars = item.grammars
        // An empty grammar list makes the row INVISIBLE, not GONE, so it still takes up its space.
        if (grammars.size > 0) {
            binding.layoutGrammerWord.visibility = View.VISIBLE
            binding.textGrammerWord.text = TextJoiner.join(grammars)
        }
        else {
            binding.layoutGrammerWord.visibility = View.INVISIBLE
        }
    }

    private fun updateMainContent() {
        // Uses TextJoiner.mainText when it is non-null, otherwise displayText, and an empty string
        // when there is no item.
        val text = mItem?.itemData?.displayText ?: ""
		val markupText = TextJoiner.mainText(mItem) ?: text
		binding.textMainWord.text = MarkupSpanner.parseMarkup(markupText, true)
    }

    private fun updateMean(item:  ItemDataWord) {
        val meanText = TextJoiner.joinMeanings(item.meanings)
		binding.textMeanWord.text = meanText
    }

    private fun updatePronunce(item:  ItemDataWord) {
        val pronunces = item.pronunciations
        if (pronunces.size > 0) {
            // Uses the first pronunciation by default and the second only when the voice type is
            // "uk" and there are exactly two, e.g. ["a","b"] with "uk" gives "b", while three
            // entries with "uk" still give the first.
            var pronunce  = item.pronunciations[0]
            val language = UserSettings.getVoiceType()
            if( language.compareTo("uk") == 0 && pronunces.size == 2) {
                pronunce  = item.pronunciations[1]
            }

            binding.textTtsWord.visibility = View.VISIBLE
            binding.textTtsWord.text = MarkupSpanner.parseMarkupDefault(pronunce)

            // In simple mode this replaces the size set by setTextSize, so it must run after it;
            // outside simple mode the icon's visibility is left unchanged here.
            if (AppSettings.getConfig().isSimpleMode) {
                binding.textTtsWord.textSize = AppSettings.getConfig().voiceFontSize().toFloat()
                binding.iconTtsWord.visibility = View.GONE
            }
        }
        else {
            binding.textTtsWord.visibility = View.GONE
            if (AppSettings.getConfig().isSimpleMode) {
                binding.iconTtsWord.visibility = View.GONE
            }
        }
    }

    private fun updateVoice2(item:  ItemDataWord) {
        val expression = item.voice2Symbol
        // TextUtils.isEmpty is true for both null and "", and either one hides the symbol.
        if (TextUtils.isEmpty(expression)) {
            binding.textVoice2SymbolWord.visibility = View.GONE
        }
        else {
            binding.textVoice2SymbolWord.visibility = View.VISIBLE
            binding.textVoice2SymbolWord.text = MarkupSpanner.parseMarkupDefault(expression)
        }
    }

    /**
     * Sets fonts and colours from ThemeUtil. The dark/light branch chooses the example-switch,
     * game and rocket drawables. Simple mode hides the switch icon in both themes.
     */
    open fun applyTheme() {
        TextUtil.applyFontFromAsset(binding.textMoreWord, "font/Quicksand-Bold.ttf")

        binding.textMainWord.setTextColor(ThemeUtil.getTextColorStateList())
        binding.iconTtsWord.setImageResource(ThemeUtil.getTtsIconId())
        binding.textTtsWord.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding.textVoice2SymbolWord.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding.textMeanWord.setTextColor(ThemeUtil.getDefaultTextColorStateList2())

        binding.buttonReportErrorWord.root.setTextColor(ThemeUtil.getErrorReportColor())
        TextUtil.applyFontFromAsset(binding.buttonReportErrorWord.root, "font/Quicksand-Bold.ttf")

        when {
            ThemeUtil.isDarkTheme() -> {
                binding.btnSwitchExampleType.background = ContextCompat.getDrawable(binding.btnSwitchExampleType.context, R.drawable.bg_example_type_dark)
                binding.textExampleType.setTextColor(resources.getColor(R.color.text_example_label_dark, null))
                binding.layoutExampleGame.setBackgroundResource(R.drawable.bg_example_start_dark)

                if (AppSettings.getConfig().isSimpleMode) {
                    binding.imgSwitchExample.visibility = View.GONE
                } else {
                    binding.imgSwitchExample.setImageResource(R.drawable.ic_example_switch_dark)
                }

                binding.textExampleStart.setTextColor(Color.parseColor("#ffffff"))
                binding.imgExampleStart.setImageResource(R.drawable.ic_rocket_dark)
            }

            else -> {
                binding.btnSwitchExampleType.background = ContextCompat.getDrawable(binding.btnSwitchExampleType.context, R.drawable.bg_example_type_light)
                binding.textExampleType.setTextColor(resources.getColor(R.color.text_example_label_light, null))
                binding.layoutExampleGame.setBackgroundResource(R.drawable.bg_example_start_light)

                if (AppSettings.getConfig().isSimpleMode) {
                    binding.imgSwitchExample.visibility = View.GONE
                } else {
                    binding.imgSwitchExample.setImageResource(R.drawable.ic_example_switch_light)
                }

                binding.textExampleStart.setTextColor(Color.parseColor("#4a4a4a"))
                binding.imgExampleStart.setImageResource(R.drawable.ic_rocket)
            }
        }

        // On tablets the divider is hidden; otherwise its grey depends on the theme.
        if (AppSettings.getConfig().isTablet) {
            binding.lineSwitchExample.visibility = View.GONE
        } else {
            binding.lineSwitchExample.setBackgroundColor(
                when {
                    ThemeUtil.isDarkTheme() -> Color.parseColor("#7e7e7e")
                    else -> Color.parseColor("#b0b0b0")
                }
            )
        }
    }

    fun initListener() {
        // onThrottleClick is an extension declared inside ViewExtensions, so these calls only
        // resolve within this with block.
        with(ViewExtensions) {
            binding.buttonMoreWord.onThrottleClick {
                showDetail()
            }

            binding.layoutMainWord.onThrottleClick {
                // Tapping the main word re-renders it and may speak it; with no item, nothing
                // happens.
                mItem?.let { item ->
                    onClickVoiceButton(item)
                }
            }

            // Starting the example game hides its own start view and shows the example list in its
            // place.
            binding.layoutExampleGame.onThrottleClick { view ->
                view.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.VISIBLE
                EventLogger.sendEventLog("example_game_start")

                // The event takes the default argument when the host is MainActivity and false for
                // any other host.
                when (view.context) {
                    is MainActivity -> EventBus.getDefault().post(ExampleGameEvent())
                    else -> EventBus.getDefault().post(ExampleGameEvent(false))
                }
            }

            binding.buttonReportErrorWord.root.onThrottleClick {
                reportError()
            }
        }
    }

    fun loadImage(imgView: ImageView, address: String) {
        if (imgView.context != null) {
            var url = address
            if(!address.contains("images.example/img/number/number001-number.jpg")) {
                url = "https://images.example/img/$url"
            }
            CLog.d("DEV_HANJA", "URL :: $url")
            try {
                // The request is built from the application context, so Glide ties it to the
                // application's lifecycle rather than this fragment's.
                Glide.with(
                    AppContext.get()
                ).load(url).fitCenter().listener(
                    GlideImageListener(
                        url,
                        imgView
                    )
                ).into(imgView)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-renders the main text the same way as updateMainContent and then speaks the title. In
     * simple mode, items at level 1 or 3 stay silent, e.g. level 2 speaks and level 3 does not.
     */
    fun onClickVoiceButton(item: Item3) {
        val text = item.itemData.displayText
        val markupText = TextJoiner.mainText(item) ?: text
        binding.textMainWord.text = MarkupSpanner.parseMarkup(markupText, true)

        if (AppSettings.getConfig().isSimpleMode) {
            if (item.itemData.level != 3 && item.itemData.level != 1) {
                ItemActionLogger.getInstance().speak(item.getDisplayTitle())
            }
        } else {
            ItemActionLogger.getInstance().speak(item.getDisplayTitle())
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentLearnHanjaImageBinding.inflate(inflater, container, false)

        // API 33 and later use the typed getParcelable, older versions the deprecated form; either
        // yields null when no arguments were set.
        mItem = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable("item")
        }
        
        return binding.root
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Posted runnables and animation callbacks test _binding against this null before using
        // binding.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Order matters: updateContent runs last so that updatePronunce can override the TTS text
        // size set by setTextSize.
        initListener()
        applyTheme()
        setTextSize()

        mItem?.let {
            updateContent(it)
        }
    }

    fun showDetail() {
        // The flag is set on a background dispatcher and the views are updated back on Main;
        // lifecycleScope cancels both if the fragment's lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Default) {
            DataManager.setAutoPlayEnabled(true)

            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
            }
        }
    }

    override fun updateContent(item: Item3?) {
        // mItem is set first because updateMainContent and updateDetail read mItem rather than the
        // parameter.
        mItem = item
        
        // Scrolling is posted so it runs after the new content is laid out; the null check covers
        // a fragment destroyed in between.
        binding.root.post {
            if (_binding != null) {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }

        // In compact mode the view is hidden, and this method never makes it visible again.
        if (AppSettings.getConfig().compactMode) {
            binding.hanjaSetting2.visibility = View.GONE
        }

        // Failures in the visibility and image steps are reported to Crashlytics, and the text
        // updates below still run.
        try {
            binding.hanjaTopLayout.visibility = View.VISIBLE
            binding.layoutMainWord.visibility = View.VISIBLE
            binding.layoutGrammerWord.visibility = View.VISIBLE
            binding.textMeanWord.visibility = View.VISIBLE

            // A null item, null data, null path or empty path all show the dummy area in place of
            // the image.
            if(item?.itemData?.getPath().isNullOrEmpty()){
                binding.dummyArea1.visibility=View.VISIBLE
                binding.hanjaBackground2.visibility=View.GONE
            } else {
                binding.dummyArea1.visibility=View.GONE
                binding.hanjaBackground2.visibility=View.VISIBLE
                item?.itemData?.getPath()?.let{ path ->
                    loadImage(binding.hanjaBackground2, path)
                }
            }
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        mItem?.let {
            // Requires word data; any other itemData type throws ClassCastException here, outside
            // the try block.
            val itemData: ItemDataWord = it.itemData as ItemDataWord
            updateVoice2(itemData)
            updateMainContent()
            updatePronunce(itemData)
            updateGrammar(itemData)
            updateMean(itemData)
            updateDetail()

            // With auto TTS on, every content update speaks the title, including refreshes of the
            // same item.
            if (UserSettings.isAutoTts()) {
                ItemActionLogger.getInstance().speak(it.getDisplayTitle())
            }
        }
    }
    
    
    fun updateDetail() {
        // Special-category items hide the whole detail area and skip the example and info box
        // binding.
        if (mItem?.isSpecialCategory == true) {
            binding.layoutDetailWord.visibility = View.GONE
            return
        } else {
            binding.layoutDetailWord.visibility = View.VISIBLE
        }

        updateExample()
        mItem?.let { mWordInfobox.bind(it) }

        // The guide is shown on the first five calls outside simple mode: counts 0 to 4 show it
        // and increment the count, and a count of 5 hides it.
        if (AppSettings.getConfig().isSimpleMode || Prefs.getInt("example_new_guide_count", 0) >= 5) {
            binding.textEmojiGuide.visibility = View.GONE
        } else {
            Prefs.putInt("example_new_guide_count", Prefs.getInt("example_new_guide_count", 0) + 1)
            binding.textEmojiGuide.visibility = View.VISIBLE

            // Fading 1 to 0 over 500 ms, repeated 5 times in reverse, gives six passes (about 3 s)
            // that end fully opaque, so the end callback hides the view explicitly.
            val animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 500
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = 5

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Posted and checked again because the view may be destroyed by the time the
                    // animation ends.
                    _binding?.root?.post {
                        if (_binding != null) {
                            binding.textEmojiGuide.visibility = View.GONE
                        }
                    }
                }
            })
            
            binding.textEmojiGuide.startAnimation(animation)
        }
    }

    fun updateExample() {
        // Word data with no examples hides every example view and returns before the mode handling
        // and the ExampleBox update.
        if (mItem?.itemData is ItemDataWord) {
            val itemData = mItem?.itemData as ItemDataWord
            if (itemData.examples.isEmpty()) {
                binding.fieldSwitchExample.visibility = View.GONE
                binding.layoutExampleGame.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.GONE
                return
            }
        }

        // "example_finish" works as a one-shot flag: when set, it is cleared and this call leaves
        // the current mode visibility unchanged.
        if(Prefs.getBoolean("example_finish", false)){
            Prefs.putBoolean("example_finish", false)
        } else {
            // The mode defaults to "origin". "origin" and both hide modes show the example list;
            // "game" shows the start button instead. Any other value changes no visibility.
            val mode = Prefs.getString("key_example_mode","origin")
            when(mode){
                "origin" -> {
                    binding.textExampleType.text = binding.root.context.getString(R.string.quiz_result_detail_example_start_text)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }
                "game" -> {
                    binding.textExampleType.text = binding.root.context.getString(R.string.example_game)
                    binding.layoutExampleGame.visibility = View.VISIBLE
                    binding.fieldExamples.root.visibility = View.GONE
                }
                "hide_mean" -> {
                    binding.textExampleType.text = binding.root.context.getString(R.string.hide_meaning)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }
                "hide_example" -> {
                    binding.textExampleType.text = binding.root.context.getString(R.string.hide_example)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }
            }
        }

        // The examples are refreshed on every path except the early return for an empty list.
        mItem?.let { mWordExamples.update(it) }
    }

    /**
     * Special categories hide the button. Otherwise the button is shown selected and its text
     * label is hidden.
     */
    fun updateMoreButton() {
        if (mItem?.isSpecialCategory == true) {
            binding.buttonMoreWord.visibility = View.GONE
            return
        }

        binding.buttonMoreWord.visibility = View.VISIBLE
        binding.buttonMoreWord.setSelected(true)
        binding.textMoreWord.visibility = View.GONE
    }
    
    companion object {
        /**
         * The item is stored under the "item" key that onCreateView reads; a null item is allowed
         * and leaves mItem null.
         */
        fun newInstance(item: Item3?): HanjaImageFragment {
            val bundle = Bundle()
            bundle.putParcelable("item", item)

            val fragment = HanjaImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
