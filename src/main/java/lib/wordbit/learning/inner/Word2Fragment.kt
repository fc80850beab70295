/*
 * Shows one word item as a learning card: the headword, an optional second voice symbol, the
 * pronunciation, grammar and meanings, an optional hanja image, and a collapsible detail area with
 * examples and an infobox. newInstance places the item in the "item" argument, onCreateView reads
 * it back into mItem, and onViewCreated wires listeners, theme and text sizes before updateContent
 * fills the views. updateContent can be called again later to swap the item, and it rebuilds every
 * section from mItem. Whether the detail area is open is kept in mIsOpenDetail. The example
 * section's display mode is kept in the "key_example_mode" preference, which the switch button
 * cycles and updateExample reads back.
 */
package lib.wordbit.learning.inner

import android.app.Activity
import android.graphics.drawable.Drawable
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
import androidx.core.graphics.toColorInt
import androidx.fragment.app.DialogFragment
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
import lib.page.core.ExampleGameEvent
import org.greenrobot.eventbus.EventBus
import lib.page.core.ImageSizeHelper
import lib.page.core.InfoItem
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
import lib.wordbit.LockScreenActivity2
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWord2Binding
import lib.wordbit.utils.PhotoViewerDialog

/**
 * Every view access goes through binding, so any member that touches a view must run between
 * onCreateView and onDestroy, while _binding is set.
 */
class Word2Fragment : BaseInnerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. Callbacks that may run late test it for null
     * instead of going through binding.
     */
    var _binding: FragmentLearnWord2Binding? = null
    /**
     * Throws if read while _binding is null.
     */
    val binding: FragmentLearnWord2Binding get() = _binding!!
    /**
     * Starts open. showDetail flips it, and updateMoreButton and updateDetail read it to decide
     * what to show.
     */
    var mIsOpenDetail: Boolean = true
    /**
     * Height in pixels taken from the main word block's current layout bounds; it reads 0 until a
     * layout pass has placed the block.
     */
    val mainContentHeight: Int get() = with(binding.o2LayoutMainWord) { bottom - top }
    /**
     * Bottom edge of the headword text within its parent, handed to the base class.
     */
    override fun getMainBottom() = binding.o2TextMainWord.bottom

    // 내부 위젯들
    val mWordExamples: ExampleBox
        get() = ExampleBox(binding.fieldExamples)

    /**
     * Like mWordExamples, each read wraps the binding in a new WordInfobox, so this fragment keeps
     * no instance between calls.
     */
    val mWordInfobox: WordInfobox
        get() = WordInfobox(binding.o2ContainerWordInfobox)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentLearnWord2Binding.inflate(inflater, container, false)

        // API 33 added the typed getParcelable overload, and older versions use the untyped call.
        // A missing argument leaves mItem null, and onViewCreated then skips updateContent.
        mItem = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable("item")
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so posted and image callbacks that run later find null rather than a stale
        // binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners, theme and text sizes are applied once per view, while updateContent runs
        // again each time the item changes.
        initListener()
        applyTheme()
        setTextSize()
        mItem?.let { item -> updateContent(item) }
    }

    private fun setTextSize() {
        // Sizes come from user settings as whole numbers and are applied in scaled pixels, the
        // unit TextView uses by default.
        binding.o2TextMainWord.textSize = UserSettings.getMainTextSize().toFloat()
        binding.o2TextTtsWord.textSize = UserSettings.getTtsTextSize().toFloat()
        binding.o2TextMeanWord.textSize = UserSettings.getMeanTextSize().toFloat()
    }

    override fun updateContent(item: Item3?) {
        // The item is stored first so every helper below reads the same mItem.
        this.mItem = item
        // The scroll is posted so it runs after the new content is laid out. The null check covers
        // a view destroyed before the post runs.
        binding.root.post {
            if (_binding != null) {   // 아직 뷰가 살아 있을 때만
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }

        // In hanja mode the second hanja setting view is hidden whatever the item's level.
        if (AppSettings.getConfig().isHanja)
            binding.o2HanjaSetting2.visibility = View.GONE

        // Hanja items at levels 3 and 4 show the hanja header. An item with no image path shows a
        // placeholder area instead of the image view. Any exception thrown here is reported to
        // Crashlytics, and the updates after this block still run.
        if (AppSettings.getConfig().isHanja && item?.itemData?.level == 3) {
            try {
                binding.o2HanjaTopLayout.visibility = View.VISIBLE
                binding.o2LayoutMainWord.visibility = View.VISIBLE
                binding.o2LayoutGrammerWord.visibility = View.VISIBLE
                binding.o2TextMeanWord.visibility = View.VISIBLE

                if (item?.itemData?.path.isNullOrEmpty()) {
                    binding.o2DummyArea1.visibility = View.VISIBLE
                    binding.o2HanjaBackground2.visibility = View.GONE
                } else {
                    binding.o2DummyArea1.visibility = View.GONE
                    binding.o2HanjaBackground2.visibility = View.VISIBLE
                    item?.itemData?.path?.let {
                        loadImage(binding.o2HanjaBackground2, it)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } else if (AppSettings.getConfig().isHanja && item?.itemData?.level == 4) {
            try {
                binding.o2HanjaTopLayout.visibility = View.VISIBLE
                binding.o2LayoutMainWord.visibility = View.VISIBLE
                binding.o2LayoutGrammerWord.visibility = View.VISIBLE
                binding.o2TextMeanWord.visibility = View.VISIBLE

                // A null itemData makes this assertion throw; the catch below reports it and the
                // image stays unchanged.
                if (item?.itemData!!.path.isNullOrEmpty()) {
                    binding.o2DummyArea1.visibility = View.VISIBLE
                    binding.o2HanjaBackground2.visibility = View.GONE
                } else {
                    binding.o2DummyArea1.visibility = View.GONE
                    binding.o2HanjaBackground2.visibility = View.VISIBLE
                    loadImage(binding.o2HanjaBackground2, item?.itemData!!.path!!)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } else {
            // Every other case, including hanja mode at other levels, hides the hanja header and
            // keeps the word, grammar and meaning views visible.
            binding.o2HanjaTopLayout.visibility = View.GONE
            binding.o2LayoutMainWord.visibility = View.VISIBLE
            binding.o2LayoutGrammerWord.visibility = View.VISIBLE
            binding.o2TextMeanWord.visibility = View.VISIBLE
        }

        // The cast requires the item data to be an ItemDataWord. A null item or any other data
        // type throws here, outside the try blocks.
        val itemData = mItem?.itemData as ItemDataWord

        // Sections are filled in screen order. updateDetail comes last because it also refreshes
        // the example and infobox parts.
        updateVoice2(itemData)  // 오디오2 심볼
        updateMainContent() // 메인워드
        updatePronunce(itemData)    // TTS
        updateGrammar(itemData)
        updateMean(itemData)
        updateDetail()

        if (UserSettings.isAutoTts()) {
            // Auto TTS speaks the item's display title, not the marked-up main text, each time
            // content is set.
            ItemActionLogger.getInstance().speak(mItem!!.displayTitle)
        }
    }

    private fun updateMainContent() {
        val wordText = mItem?.itemData?.displayText ?: ""
        // The joined main text wins, and the item's display text, or an empty string, is the
        // fallback.
        val mainText = TextJoiner.mainText(mItem) ?: wordText
        binding.o2TextMainWord.text = MarkupSpanner.parseMarkup(mainText, true)
    }

    private fun updatePronunce(word: ItemDataWord) {
        val pronunceList = word.pronunciations
        if (pronunceList.isNotEmpty()) {
            // The first entry is the default. The second is used only when the voice type is "uk"
            // and there are exactly two entries: ["a","b"] with "uk" shows "b", while a list of
            // three with "uk" still shows the first.
            var micon = word.pronunciations[0]
            if (UserSettings.getVoiceType().compareTo("uk") == 0) {
                if (pronunceList.size == 2) {
                    micon = word.pronunciations[1]
                }
            }
            binding.o2TextTtsWord.visibility = View.VISIBLE
            binding.o2TextTtsWord.text = MarkupSpanner.stripTags(micon)
            val isReviewMode = AppSettings.getConfig().isSimpleMode
        } else {
            binding.o2TextTtsWord.visibility = View.GONE
        }
    }

    private fun updateVoice2(word: ItemDataWord) {
        val voice2Symbol = word.voice2Symbol
        // TextUtils.isEmpty treats null and empty alike, so both hide the symbol view.
        if (!TextUtils.isEmpty(voice2Symbol)) {
            binding.o2TextVoice2SymbolWord.visibility = View.VISIBLE
            binding.o2TextVoice2SymbolWord.text = MarkupSpanner.parseMarkupDefault(voice2Symbol)
        } else {
            binding.o2TextVoice2SymbolWord.visibility = View.GONE
        }
    }

    fun initListener() {
        ViewExtensions.onThrottleClick(binding.o2LayoutMainWord) {
            onClickWordContainer()
        }

        ViewExtensions.onThrottleClick(binding.o2ButtonMoreWord) {
            showDetail()
        }

        ViewExtensions.onThrottleClick(binding.o2LayoutExampleGame) {
            // Starting the game hides the start panel and shows the examples, then posts an
            // ExampleGameEvent. The no-argument event is posted when the view's context is
            // MainActivity, and false is passed otherwise.
            binding.o2LayoutExampleGame.visibility = View.GONE
            binding.fieldExamples.root.visibility = View.VISIBLE

            EventLogger.sendEventLog("example_game_start")

            if (binding.o2LayoutExampleGame.context is MainActivity) {
                EventBus.getDefault().post(ExampleGameEvent())
            } else {
                EventBus.getDefault().post(ExampleGameEvent(false))
            }
        }

        ViewExtensions.onThrottleClick(binding.o2BtnSwitchExampleType) {
            // Only non-premium users can change the mode; for premium users the tap does nothing.
            // The mode cycles origin, game, hide_mean, hide_example, then origin again, except
            // that game falls back to origin when the item has no examples. For example, from
            // "game" with an item that has examples, the preference becomes "hide_mean" and the
            // label shows hide_meaning.
            if (!AppContext.get().isPremium) {
                when (Prefs.getString("key_example_mode", "origin")) {
                    "origin" -> {
                        EventLogger.sendEventLog("example_switch_origin")

                        Prefs.putString("key_example_mode", "game")
                        binding.o2TextExampleType.text =
                            binding.o2TextExampleType.context.getString(R.string.example_game)
                        binding.o2LayoutExampleGame.visibility = View.VISIBLE
                        binding.fieldExamples.root.visibility = View.GONE
                    }

                    "game" -> {
                        EventLogger.sendEventLog("example_switch_game")

                        // examples is null only when mItem is null, and the && below never reaches
                        // the cast in that case.
                        val examples = mItem?.let { item -> mWordExamples.hasExamples(item) }
                        if (mItem != null && (examples as Boolean)) {
                            Prefs.putString("key_example_mode", "hide_mean")
                            binding.o2TextExampleType.text =
                                binding.fieldExamples.root.context.getString(R.string.hide_meaning)
                        } else {
                            Prefs.putString("key_example_mode", "origin")
                            binding.o2TextExampleType.text =
                                binding.fieldExamples.root.context.getString(R.string.quiz_result_detail_example_start_text)
                        }
                        binding.o2LayoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }

                    "hide_mean" -> {
                        EventLogger.sendEventLog("example_switch_mean")

                        Prefs.putString("key_example_mode", "hide_example")
                        binding.o2TextExampleType.text =
                            binding.fieldExamples.root.context.getString(R.string.hide_example)
                        binding.o2LayoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }

                    "hide_example" -> {
                        EventLogger.sendEventLog("example_switch_mean")

                        Prefs.putString("key_example_mode", "origin")
                        binding.o2TextExampleType.text =
                            binding.o2TextExampleType.context.getString(R.string.quiz_result_detail_example_start_text)
                        binding.o2LayoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }
                }

                // Applies the new preference to the label and panels and rebinds the example box.
                updateExample()
            }
        }

        ViewExtensions.onThrottleClick(binding.o2ButtonReportErrorWord.root) {
            reportError()
        }

        binding.o2PhotoViewBtn.setOnClickListener { view ->
            mItem?.itemData?.path?.let { path ->
                val url: String
                // A path that contains the fixed marker is used as a full address, and any other
                // path is appended to the image base, the same rule loadImage uses.
                url = if (path.contains("images.example/img/number/number001-number.jpg")) {
                    path
                } else {
                    "https://images.example/img/$path"
                }

                var dialog: DialogFragment
                val activity: Activity? = AppContext.getTopActivity()

                // The viewer dialog is created whenever there is a top activity, but it is shown
                // only when that activity is a LockScreenActivity2.
                if (activity != null) {
                    dialog = PhotoViewerDialog.newInstance(url)
                    if (activity is LockScreenActivity2) {
                        dialog.show(activity.supportFragmentManager, "FullScreenDialog")
                    }
                }
            }
        }
    }

    private fun updateGrammar(word: ItemDataWord) {
        val grammars = word.grammars
        // With no grammar entries the block is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (grammars.size > 0) {
            binding.o2LayoutGrammerWord.visibility = View.VISIBLE
            binding.o2TextGrammerWord.text = TextJoiner.join(grammars)
        } else {
            binding.o2LayoutGrammerWord.visibility = View.INVISIBLE
        }
    }

    private fun updateMean(word: ItemDataWord) {
        val text = TextJoiner.joinMeanings(word.meanings)
        binding.o2TextMeanWord.text = text
    }


    /**
     * Each color, font and drawable picks its dark or light variant from ThemeUtil.isDarkTheme
     * when this runs, so a theme change shows only after the method runs again.
     */
    fun applyTheme() {
        TextUtil.applyFontFromAsset(binding.o2TextMoreWord, "font/Quicksand-Bold.ttf")
        binding.o2TextMainWord.setTextColor(ThemeUtil.getTextColorStateList())
        binding.o2TextMeanWord.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
        binding.o2ButtonReportErrorWord.root.setTextColor(ThemeUtil.getErrorReportColor())
        TextUtil.applyFontFromAsset(binding.o2ButtonReportErrorWord.root, "font/Quicksand-Bold.ttf")

        // Premium users get no switch background here, and the switch icon and divider below are
        // hidden for them.
        if (!AppContext.get().isPremium) {
            binding.o2BtnSwitchExampleType.background =
                if (ThemeUtil.isDarkTheme()) ContextCompat.getDrawable(
                    binding.o2BtnSwitchExampleType.context,
                    R.drawable.bg_example_type_dark
                ) else ContextCompat.getDrawable(
                    binding.o2BtnSwitchExampleType.context,
                    R.drawable.bg_example_type_light
                )
        }

        binding.o2TextExampleType.setTextColor(
            if (ThemeUtil.isDarkTheme()) resources.getColor(
                R.color.text_example_label_dark,
                null
            ) else resources.getColor(R.color.text_example_label_light, null)
        )


        binding.o2LayoutExampleGame.setBackgroundResource(if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light)

        if (AppContext.get().isPremium) {
            binding.o2ImgSwitchExample.visibility = View.GONE
        } else {
            binding.o2ImgSwitchExample.setImageResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.ic_example_switch_dark else R.drawable.ic_example_switch_light
            )
        }

        binding.o2TextExampleStart.setTextColor(if (ThemeUtil.isDarkTheme()) "#ffffff".toColorInt() else "#4a4a4a".toColorInt())
        binding.o2ImgExampleStart.setImageResource(if (ThemeUtil.isDarkTheme()) R.drawable.ic_rocket_dark else R.drawable.ic_rocket)

        if (AppContext.get().isPremium) {
            binding.o2LineSwitchExample.visibility = View.GONE
        } else {
            binding.o2LineSwitchExample.setBackgroundColor(
                if (ThemeUtil.isDarkTheme()) "#7e7e7e".toColorInt() else "#b0b0b0".toColorInt()
            )
        }
    }

    /*
    첫 번째 인포박스 항목의 index번째 값. 없으면 -1.
     */
    fun getInfoboxItem(index: Int): Int {

        // Reads only the first extra item, cast to InfoItem. A missing item or id list gives -1.
        val arr = (mItem?.itemData?.extraItems?.get(0) as InfoItem?)?.itemIds
        return arr?.get(index) ?: -1
    }

    /*
    한자 이미지 파일 렌더링 함수.
    photo뷰
     */
    fun loadImage(imgView: ImageView, address: String) {
        // Nothing is loaded while there is no top activity.
        if (AppContext.getTopActivity() == null) return
        var mPath = address
        // Same address rule as the photo button: only a path without the fixed marker gets the
        // image base put in front of it.
        if (!mPath.contains("images.example/img/number/number001-number.jpg")) {
            mPath = "https://images.example/img/$address"
        }
        CLog.d("DEVLOG_HANJA", "URL :: " + mPath)
        try {
            Glide.with(AppContext.get()).load(mPath).fitCenter()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable, model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // The callback can arrive after the view is destroyed, so _binding is read
                        // as nullable. The photo button is offered only once an image has loaded.
                        _binding?.o2PhotoViewBtn?.visibility = View.VISIBLE

                        ImageSizeHelper.preloadNextAsync(imgView.width, imgView.height)
                        ImageSizeHelper.preloadPrevAsync(imgView.width, imgView.height)
                        // Returning false lets Glide still place the drawable into imgView.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // On failure the photo button is hidden, and returning false leaves the
                        // failure to Glide's own handling.
                        _binding?.o2PhotoViewBtn?.visibility = View.GONE
                        return false
                    }
                })
                .into(imgView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClickWordContainer() {
        val wordText = mItem?.itemData?.displayText ?: ""
        val mainText = TextJoiner.mainText(mItem) ?: wordText
        binding.o2TextMainWord.text = MarkupSpanner.parseMarkup(mainText, true)

        // Speech runs in every case except simple mode with a level 4 item. For example, a level 4
        // item in simple mode stays silent, while the same item outside simple mode is spoken.
        val isReviewMode = AppSettings.getConfig().isSimpleMode
        if (isReviewMode && mItem?.itemData?.level != 4) {
            ItemActionLogger.getInstance().speak(mItem?.displayTitle)
        } else if (!isReviewMode) {
            ItemActionLogger.getInstance().speak(mItem?.displayTitle)
        }
    }

    fun showDetail() {
        // The flag flips at once on the calling thread. The setting is saved on a background
        // dispatcher, and then the views refresh on the main thread. The work runs in
        // lifecycleScope, so it is cancelled if the fragment is destroyed first.
        mIsOpenDetail = !mIsOpenDetail
        lifecycleScope.launch(Dispatchers.Default) {
            DataManager.setAutoPlayEnabled(mIsOpenDetail)

            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
            }
        }
    }

    /*
    현재 아이템이 메인/서브 아이템이면 더보기 데이터가 없는 케이스.
     */
    fun isNotExistDetailCase(): Boolean {
        // True when the item id matches either special id from the config. Such items get no more
        // button and no detail area.
        return (mItem?.itemId == AppSettings.getConfig().getFirstSpecialItemId()
                || mItem?.itemId == AppSettings.getConfig().getSecondSpecialItemId())
    }

    fun updateMoreButton() {
        if (isNotExistDetailCase()) {
            binding.o2ButtonMoreWord.visibility = View.GONE
            return
        }
        // While the detail is open the button is selected and its label hidden; while closed the
        // label is shown.
        if (mIsOpenDetail) {
            binding.o2ButtonMoreWord.visibility = View.VISIBLE
            binding.o2ButtonMoreWord.isSelected = true
            binding.o2TextMoreWord.visibility = View.GONE
        } else {
            binding.o2ButtonMoreWord.visibility = View.VISIBLE
            binding.o2ButtonMoreWord.isSelected = false
            binding.o2TextMoreWord.visibility = View.VISIBLE
        }
    }

    fun updateDetail() {
        if (isNotExistDetailCase()) {
            binding.o2LayoutDetailWord.visibility = View.GONE
            return
        }

        // 2) 더보기 영역
        if (mIsOpenDetail) {
            // The example and infobox content is rebuilt only while the detail area is open.
            binding.o2LayoutDetailWord.visibility = View.VISIBLE

            updateExample()
            updateMoreInfo()
        } else {
            binding.o2LayoutDetailWord.visibility = View.GONE
        }

        // 2.1) 예문 가이드 표시
        val config = AppSettings.getConfig()
        // The emoji guide shows at most 10 times in all, because the count kept in Prefs goes up
        // by one on each call that shows it. The fade runs 500 ms and reverses, repeated 5 times,
        // so six passes and 3 seconds in all.
        if (!config.isSimpleMode &&
            Prefs.getInt("example_new_guide_count", 0) < 10 &&
            config.isExampleGuideEnabled
        ) {
            Prefs.putInt("example_new_guide_count", Prefs.getInt("example_new_guide_count", 0) + 1)
            binding.o2TextEmojiGuide.visibility = View.VISIBLE
            val alpha = AlphaAnimation(1f, 0f)
            alpha.duration = 500
            alpha.repeatMode = Animation.REVERSE
            alpha.repeatCount = 5
            binding.o2TextEmojiGuide.startAnimation(alpha)
        } else {
            binding.o2TextEmojiGuide.visibility = View.GONE
        }
    }

    fun updateExample() {
        // Only a word item with an empty example list hides the whole example section. A null list
        // or another data type falls through to the mode handling below.
        if ((mItem?.itemData as? ItemDataWord)?.examples?.isEmpty() == true) {
            binding.o2FieldSwitchExample.visibility = View.GONE
            binding.o2LayoutExampleGame.visibility = View.GONE
            binding.fieldExamples.root.visibility = View.GONE
            return
        }

        // A set example_finish flag is used up here: it is reset and the mode label and panels are
        // left as they are for this call, while the examples below are still rebound.
        if (Prefs.getBoolean("example_finish", false)) {
            Prefs.putBoolean("example_finish", false)
        } else {
            // Only game mode shows the start panel. The other three modes show the example box,
            // each with its own label.
            when (Prefs.getString("key_example_mode", "origin")) {

                "origin" -> {//예문 보기
                    binding.o2TextExampleType.text =
                        binding.root.context.getString(R.string.quiz_result_detail_example_start_text)
                    binding.o2LayoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                "game" -> {
                    binding.o2TextExampleType.text =
                        binding.root.context.getString(R.string.example_game)
                    binding.o2LayoutExampleGame.visibility = View.VISIBLE
                    binding.fieldExamples.root.visibility = View.GONE
                }

                "hide_mean" -> {
                    binding.o2TextExampleType.text =
                        binding.root.context.getString(R.string.hide_meaning)
                    binding.o2LayoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                "hide_example" -> {
                    binding.o2TextExampleType.text =
                        binding.root.context.getString(R.string.hide_example)
                    binding.o2LayoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }
            }
        }

        // The box is rebound in every mode, including game mode where it is hidden.
        mItem?.let { mWordExamples.update(it) }
    }

    /*
    더보기 정보 업데이트 함수
     */
    fun updateMoreInfo() {

        mItem?.let { mWordInfobox.bind(it) }
    }

    companion object {
        /**
         * Stores the item under the "item" key that onCreateView reads back. A null item gives a
         * fragment whose onViewCreated fills no content.
         */
        fun newInstance(item: Item3?): Word2Fragment {
            val fragment = Word2Fragment()
            val bundle = Bundle()
            bundle.putParcelable("item", item)

            fragment.arguments = bundle
            return fragment
        }
    }

}
