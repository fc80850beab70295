/*
 * Shows one delivered pattern entry from a shared view model and lets the user save or share it as
 * an image. observeContent reads a string map from the activity-scoped view model. It fills the
 * main text, meaning, word, explanation, up to six examples, short form and similar fields, hides
 * every section whose value is empty, and sets up tap-to-speak. Both action buttons share one
 * capture path: goneBtnForScreen(false) switches to a share look, and getBitmapFromView waits,
 * draws the content into a bitmap and calls goneBtnForScreen(true) to restore the on-screen look
 * before the bitmap reaches ImageShareHelper. The binding must be inflated in onCreateView before
 * the observer and click handlers are set up, since all of them read it.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.toSpanned
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import kotlinx.coroutines.Dispatchers
import lib.page.core.TextJoiner
import lib.page.core.ItemActionLogger
import lib.page.core.ImageShareHelper
import lib.page.core.MarkupSpanner
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.FragmentDeliveryPatternBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryPatternFragment: Fragment() {

    /**
     * Holds the most recent capture job; each getBitmapFromView call replaces it, and the job
     * cancels itself once its bitmap has been handed over.
     */
    lateinit var screenjob:Job
    /**
     * Scoped to the activity, so the content observed here is the same LiveData the host activity
     * and its other fragments use.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before
     * inflation.
     */
    lateinit var binding: FragmentDeliveryPatternBinding

    /**
     * Both handlers run the same capture and differ only in which ImageShareHelper call gets the
     * bitmap; a null result skips that call.
     */
    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {

            // Runs on Main because goneBtnForScreen changes view visibility and layout params
            // before it first suspends.
            lifecycleScope.launch(Dispatchers.Main) {
                var screenshot = goneBtnForScreen(false)
                if (screenshot != null) {
                    CLog.d("GHLEE", "이미지 넣어짐 실행")
                    ImageShareHelper.saveImage(binding.btnFunDownload, screenshot)
                }
            }
        }
        binding.btnFunShare.setOnClickListener {

            lifecycleScope.launch(Dispatchers.Main) {
                var screenshot = goneBtnForScreen(false)
                if (screenshot != null) {
                    // Here it is the tapped share view, just as the download branch passes the
                    // tapped download button explicitly.
                    ImageShareHelper.shareImage(it, screenshot)
                }
            }
        }
    }

    /**
     * Turns two chained coroutines into one suspending result: an IO job waits and allocates the
     * bitmap, then a Main job draws into it and completes the deferred. The bitmap is sized from
     * the scroll view's first child, so it covers the whole scrolled content rather than only the
     * visible part; n supplies the background.
     */
    suspend fun getBitmapFromView(n: View, width: Int, height: Int): Bitmap? {
        val completableDeferred = CompletableDeferred<Bitmap?>()

        screenjob = CoroutineScope(Dispatchers.IO).launch {

            // The size is read after this one-second wait, so it reflects the layout as it stands
            // once the share look from goneBtnForScreen(false) has had that time to apply.
            delay(1000)
            // ARGB_8888 takes four bytes per pixel, so a content child of 1080 by 5000 pixels
            // needs 1080 × 5000 × 4 = 21,600,000 bytes.
            val ret = Bitmap.createBitmap(binding.layoutFunScroll.getChildAt(0).width, binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(ret)
            // With no background on n, the canvas is filled black first, so transparent parts of
            // the drawn layout come out black in the image.
            val bgDrawable = n.background
            if (bgDrawable != null) bgDrawable.draw(canvas)
            else canvas.drawColor(Color.BLACK)

            // Drawing the view and restoring the layout both touch views, so this second half
            // switches back to the Main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                // The restore runs before the deferred completes, so the caller receives the
                // bitmap only after the buttons are visible again. The true branch returns null
                // without capturing, so this call does not start another capture.
                goneBtnForScreen(true)

                completableDeferred.complete(ret)
                // Cancels the enclosing IO job, which has no work left once this block is
                // launched.
                screenjob.cancel()
            }
        }

        // Suspends the calling coroutine in goneBtnForScreen until the Main block above completes
        // the deferred.
        return completableDeferred.await()


    }

    // false prepares the share layout and captures it; true restores the on-screen layout
    suspend fun goneBtnForScreen(isITresult:Boolean):Bitmap? {
        var layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams

        // Restore mode: the logo, app icon and share header are hidden, the buttons return, the
        // background is removed and all four margins are reset to 0.
        if(isITresult) {
            binding.imageLogo.visibility = View.GONE
            binding.imgAppIcon.isGone=true
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.layoutFunMain.background=null
            binding.textShare.isGone = true
            binding.lineShare.isGone = true
            var layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = TextJoiner.dpToPx(0)
            layoutParams.topMargin = TextJoiner.dpToPx(0)
            layoutParams.bottomMargin = TextJoiner.dpToPx(0)
            layoutParams.rightMargin = TextJoiner.dpToPx(0)
        } else {
            // Share mode: the logo is shown, the app icon only when the AppSettings config enables
            // it, and the buttons are hidden so they stay out of the image.
            binding.imageLogo.visibility= View.VISIBLE
            if (AppSettings.getConfig().showAppIcon) {
                binding.imgAppIcon.isVisible=true
            }
            binding.btnFunDownload.visibility = View.GONE
            binding.btnFunShare.visibility = View.GONE
            // Margins are changed on the existing LayoutParams object in place. Only left and
            // right are set to 40 dp; top and bottom keep their current values.
            var layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = TextJoiner.dpToPx(40)
            layoutParams.rightMargin = TextJoiner.dpToPx(40)
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.isVisible = true
            binding.lineShare.isVisible = true
        }


        // The result comes back through this deferred, so both modes return through the same
        // await.
        val completableDeferred = CompletableDeferred<Bitmap?>()
        lifecycleScope.launch(Dispatchers.Main) {
            // Restore mode completes with null at once; btnOnClick passes false, so its callers
            // get the captured bitmap.
            if(isITresult) {
                completableDeferred.complete(null)
                return@launch
            }

            // w and h are read after the visibility and margin changes above but before the
            // one-second wait inside getBitmapFromView.
            val ac=binding.layoutFunScroll
            val w = binding.layoutFunScroll.getChildAt(0).width
            val h = binding.layoutFunScroll.getChildAt(0).height

            completableDeferred.complete(getBitmapFromView(ac,w,h))
        }

        return completableDeferred.await()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToParent false; the fragment manager adds binding.root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_pattern, container, false
        )

        // Both calls read binding, so they must stay after the inflate.
        observeContent()
        btnOnClick()

        applyTheme()

        return binding.root

    }

    fun applyTheme() {
    }

    /**
     * The whole fill runs again on every emission, and each section's visibility is set in both
     * branches. A later entry with fewer examples therefore hides the blocks left over from the
     * previous one.
     */
    fun observeContent() {
        viewModel.content.observe(
            viewLifecycleOwner
        ) { hashtable ->
            CLog.d("GHLEE", "table -> $hashtable ")
            // A null map and a missing key both yield an empty string. For example, a null map
            // leaves the text empty and hides the TTS button, explanation, all six examples, short
            // form, similar and word rows.
            val categoryName = hashtable?.get("category_name") ?:""
            val mainContent = hashtable?.get("main_content") ?:""
            val ttsMainContent = hashtable?.get("TTS_main_content") ?:""
            val mainContentMeaning = hashtable?.get("meaning") ?:""
            val mainContentWord = hashtable?.get("word") ?:""
            val explanation = hashtable?.get("explanation") ?:""
            val shortForm = hashtable?.get("shortform") ?:""
            val similar = hashtable?.get("similar") ?:""
            val ttsExample1 = hashtable?.get("TTS_example1") ?:""
            val example1 = hashtable?.get("example1") ?:""
            val example1Meaning = hashtable?.get("example1_meaning") ?:""
            val ttsExample2 = hashtable?.get("TTS_example2") ?:""
            val example2 = hashtable?.get("example2") ?:""
            val example2Meaning = hashtable?.get("example2_meaning") ?:""
            val ttsExample3 = hashtable?.get("TTS_example3") ?:""
            val example3 = hashtable?.get("example3") ?:""
            val example3Meaning = hashtable?.get("example3_meaning") ?:""
            val ttsExample4 = hashtable?.get("TTS_example4") ?:""
            val example4 = hashtable?.get("example4") ?:""
            val example4Meaning = hashtable?.get("example4_meaning") ?:""
            val ttsExample5 = hashtable?.get("TTS_example5") ?:""
            val example5 = hashtable?.get("example5") ?:""
            val example5Meaning = hashtable?.get("example5_meaning") ?:""
            val ttsExample6 = hashtable?.get("TTS_example6") ?:""
            val example6 = hashtable?.get("example6") ?:""
            val example6Meaning = hashtable?.get("example6_meaning") ?:""

            binding.textShare.text = categoryName

            // The main content markup is parsed with the theme2 highlight and normal colours; the
            // text colour is replaced below when TTS text exists.
            binding.textMainContent.text =
                MarkupSpanner.parseMarkupWithColors(mainContent, true, R.color.highlight_theme2, R.color.main_content_nor_theme2)


            binding.textMeaning.text = mainContentMeaning
            binding.textWord.text = mainContentWord

            // The TTS text decides the button: empty keeps it hidden, while any text shows it with
            // the theme2 icon and switches the main text to the main_content_theme2 colour list.
            binding.btnTts.visibility = View.GONE
            if (ttsMainContent.isEmpty()) {
                binding.btnTts.visibility = View.GONE
            } else {
                binding.btnTts.visibility = View.VISIBLE
                binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
                binding.textMainContent.setTextColor(resources.getColorStateList(R.color.main_content_theme2,null))
            }
            // The listener is set even when there is no TTS text, but it then does nothing. With
            // text, it plays the Lottie animation and speaks through ItemActionLogger.
            binding.layoutPatternContent.setOnClickListener {
                if (ttsMainContent.isNotEmpty()) {
                    binding.lottieDelivery.playAnimation()
                    ItemActionLogger.getInstance()
                        .speak(ttsMainContent)
                }
            }

            if (explanation.isEmpty()) {
                binding.textFunExplain.visibility = View.GONE
            } else {
                binding.textFunExplain.visibility = View.VISIBLE
                binding.textFunExplain.setText(MarkupSpanner.parseMarkupDefault(explanation))
            }

            // Each example block follows the same rule: empty example text hides the block and its
            // divider; otherwise setExapmleLayout fills the block and both are shown.
            if (example1.isEmpty()) {
                binding.layoutExample1.visibility = View.GONE
                binding.lineDeliveryExample1.visibility = View.GONE
            }
            else { 
                binding.layoutExample1.visibility = View.VISIBLE
                binding.lineDeliveryExample1.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample1, example1, example1Meaning,ttsExample1, binding.textExplain1, binding.textExplain1Meaning, binding.btnExplain1Tts)
            }

            if (example2.isEmpty()) {
                binding.layoutExample2.visibility = View.GONE
                binding.lineDeliveryExample2.visibility = View.GONE
            }
            else
            {
                binding.lineDeliveryExample2.visibility = View.VISIBLE
                binding.layoutExample2.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample2, example2, example2Meaning,ttsExample2, binding.textExplain2, binding.textExplain2Meaning, binding.btnExplain2Tts)
            }

            if (example3.isEmpty()) {

                binding.layoutExample3.visibility = View.GONE
                binding.lineDeliveryExample3.visibility = View.GONE
            }
            else {

                setExapmleLayout(binding.layoutExample3, example3, example3Meaning,ttsExample3, binding.textExplain3, binding.textExplain3Meaning, binding.btnExplain3Tts)
                binding.lineDeliveryExample3.visibility = View.VISIBLE
                binding.layoutExample3.visibility = View.VISIBLE
            }

            if (example4.isEmpty()) {
                binding.layoutExample4.visibility = View.GONE
                binding.lineDeliveryExample4.visibility = View.GONE
            } else {
                setExapmleLayout(binding.layoutExample4, example4, example4Meaning,ttsExample4, binding.textExplain4, binding.textExplain4Meaning, binding.btnExplain4Tts)

                binding.layoutExample4.visibility = View.VISIBLE
                binding.lineDeliveryExample4.visibility = View.VISIBLE
            }

            if (example5.isEmpty()) {
                binding.layoutExample5.visibility = View.GONE
                binding.lineDeliveryExample5.visibility = View.GONE
            }
            else
            {
                binding.lineDeliveryExample5.visibility = View.VISIBLE
                binding.layoutExample5.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample5, example5, example5Meaning,ttsExample5, binding.textExplain5, binding.textExplain5Meaning, binding.btnExplain5Tts)
            }

            // Example 6 toggles only its own block; no divider is changed for it.
            if (example6.isEmpty()) {
                binding.layoutExample6.visibility = View.GONE
            }
            else
            {
                binding.layoutExample6.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample6, example6, example6Meaning,ttsExample6, binding.textExplain6, binding.textExplain6Meaning, binding.btnExplain6Tts)
            }

            CLog.d("GHLEE", "shortForm $shortForm")
            // The title style is applied again through ThemeUtil each time this section is shown.
            if (shortForm.isEmpty()) {
                binding.textShortfrom.visibility = View.GONE
                binding.textShortfromTitle.visibility = View.GONE
            } else {
                binding.textShortfrom.visibility = View.VISIBLE
                binding.textShortfromTitle.visibility = View.VISIBLE
                binding.textShortfrom.text = shortForm

                ThemeUtil.applyHeaderDetail2Style(binding.textShortfromTitle)

            }

            if (similar.isEmpty()) {
                binding.textSimilar.visibility = View.GONE
                binding.textSimilarTitle.visibility = View.GONE
            } else {
                binding.textSimilar.visibility = View.VISIBLE
                binding.textSimilarTitle.visibility = View.VISIBLE
                binding.textSimilar.text = similar
                ThemeUtil.applyHeaderDetail2Style(binding.textSimilarTitle)

            }

            // textWord.text was already set above; this block decides whether the word row and its
            // title are visible.
            if (mainContentWord.isEmpty()) {
                binding.textWordTitle.visibility = View.GONE
                binding.textWord.visibility = View.GONE
            } else {
                binding.textWordTitle.visibility = View.VISIBLE
                binding.textWord.visibility = View.VISIBLE
                binding.textWord.text = mainContentWord
                ThemeUtil.applyHeaderDetail2Style(binding.textWordTitle)
            }
            // After the content is bound, this waits 100 ms and then scrolls to the top on Main,
            // so each new entry opens at its start rather than at the previous scroll position.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    binding.layoutFunScroll.fullScroll(ScrollView.FOCUS_UP)
                }
            }
        }
    }

    /**
     * Fills one example block: the example gets wrapped markup and the meaning default markup, the
     * TTS button gets the theme2 icon, and tapping the block plays the animation and speaks
     * example1_tts. Any of the six blocks is passed in, despite the 1 in the parameter names.
     */
    fun setExapmleLayout(
        root: View,
        example1: String,
        example1_meaning: String,
        example1_tts:String,
        text1: TextView, text1Meaning: TextView,
        ttsBtn: ImageView
    ) {
        text1.text = MarkupSpanner.parseMarkupWrapped(example1, true)
        CLog.d("GHLEE", "ㅎㅇ " + text1.text.toSpanned())
        text1Meaning.text = MarkupSpanner.parseMarkupDefault(example1_meaning)
        ttsBtn.setImageResource(R.drawable.icon_tts_theme2)

        root.setOnClickListener {
            binding.lottieDelivery.playAnimation()
            ItemActionLogger.getInstance().speak(example1_tts)
        }
    }
}
