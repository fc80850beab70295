/*
 * Shows one idiom entry from the activity-scoped view model and lets the user save or share it as
 * an image. Each table emitted by the content LiveData rebinds every view: main text, meaning,
 * explanation, up to six examples, short form, image and speech controls. The category table
 * looked up from LocalDatabase decides speech visibility and the image base path. Saving or
 * sharing runs a chain on the main thread: goneBtnForScreen(false) switches the layout to its
 * capture form, getBitmapFromView waits, draws the main layout into a bitmap and calls
 * goneBtnForScreen(true) to restore it, and the bitmap travels back through two
 * CompletableDeferreds to the click handler.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.LifecycleRunner
import lib.page.core.ImageShareHelper
import lib.page.core.ItemActionLogger
import lib.page.core.LocalDatabase
import lib.page.core.MarkupSpanner
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.databinding.FragmentDeliveryIdiomBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryIdiomFragment : Fragment() {
    /**
     * Set on each capture to the IO coroutine started by getBitmapFromView; the main-thread
     * coroutine it launches cancels it after completing the bitmap.
     */
    lateinit var screenjob: Job
    lateinit var binding: FragmentDeliveryIdiomBinding
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    /**
     * Category table for the current content's category_code; its tts key drives speech visibility
     * and its img_base_url key replaces the default image path. Reassigned on every emission, and
     * null when no category is found.
     */
    var categoryModel: Hashtable<String, String>? = null


    /**
     * Both buttons run goneBtnForScreen(false) on the main thread and act only on a non-null
     * bitmap; by the time they receive it, the layout has already been switched back to its
     * on-screen form.
     */
    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap = goneBtnForScreen(false)
                if (bitmap != null) {
                    ImageShareHelper.saveImage(binding.btnFunDownload, bitmap)
                }
            }
        }

        binding.btnFunShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap = goneBtnForScreen(false)
                if (bitmap != null) {
                    ImageShareHelper.shareImage(it, bitmap)
                }

            }
        }
    }

    /**
     * An IO coroutine waits one second and sizes an ARGB_8888 bitmap to the scroll's first child,
     * so it covers the whole scrollable content rather than the visible part. A main-thread
     * coroutine then draws into it, restores the layout and completes the deferred this method
     * awaits. At four bytes per pixel, a 1080 by 3000 child needs about 13 MB.
     */
    suspend fun getBitmapFromView(view: View, defaultWidth: Int, defaultHeight: Int): Bitmap? {
        var job = CompletableDeferred<Bitmap?>()

        screenjob =
            CoroutineScope(Dispatchers.IO).launch {
                // The wait puts a gap between the visibility and margin changes made by
                // goneBtnForScreen(false) and the draw, giving the layout pass those changes
                // trigger time to run.
                delay(1000)
                val bitmap = Bitmap.createBitmap(
                    binding.layoutFunScroll.getChildAt(0).width,
                    binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // With no background drawable on the passed view, the bitmap starts solid black,
                // so transparent parts of the main layout come out black.
                view.background?.draw(canvas) ?: run {
                    canvas.drawColor(Color.BLACK)
                }
                // The draw, the restore and the completion move to the main thread. Restoring
                // before complete means the layout is already back in its on-screen form when the
                // caller resumes.
                CoroutineScope(Dispatchers.Main).launch {
                    // layoutFunMain is drawn at the canvas origin, over the background filled in
                    // above.
                    binding.layoutFunMain.draw(canvas)
                    goneBtnForScreen(true)
                    job.complete(bitmap)
                    screenjob.cancel()
                }
            }

        // Suspends until the main-thread coroutine above completes the deferred.
        return job.await()
    }

    /**
     * With [ok] false the layout is switched to its capture form and the captured bitmap is returned;
     * with [ok] true the on-screen form is restored.
     */
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding.layoutFunMain.background = null
            val layoutParams =
                binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.let {
                it.leftMargin = TextJoiner.dpToPx(0)
                it.topMargin = TextJoiner.dpToPx(0)
                it.bottomMargin = TextJoiner.dpToPx(0)
                it.rightMargin = TextJoiner.dpToPx(0)
            }
            binding.imageLogo.visibility = View.GONE
            binding.imgAppIcon.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE

        } else {
            binding.imageLogo.visibility = View.VISIBLE
            // The app icon appears in the capture only when the config enables it, while the
            // restore branch hides it either way.
            if (AppSettings.getConfig().showAppIcon) {
                binding.imgAppIcon.visibility = View.VISIBLE
            }
            // INVISIBLE rather than GONE keeps the buttons' space, so the rest of the layout holds
            // its positions in the capture.
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
            val layoutParams =
                binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.let {
                it.leftMargin = TextJoiner.dpToPx(40)
                it.topMargin = TextJoiner.dpToPx(40)
                it.bottomMargin = TextJoiner.dpToPx(40)
                it.rightMargin = TextJoiner.dpToPx(40)
            }
            // The background and the 40 margins exist only in the capture form; the ok branch
            // clears the background and zeroes the margins again.
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }
        // With ok true the deferred is completed with null and no capture starts, so the caller
        // gets null without waiting.
        var job = CompletableDeferred<Bitmap?>()
        // The capture runs in a separate main-thread coroutine whose scope is not tied to the
        // fragment's lifecycle. Its result comes back through the deferred.
        CoroutineScope(Dispatchers.Main).launch {
            if(ok) {
                job.complete(null)
                return@launch
            }
            // This call runs only when ok is false.
            val bitmap = getBitmapFromView(
                binding.layoutFunScroll, binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height
            )
            job.complete(bitmap)
        }
        // For ok false this waits for the whole capture, including the one-second delay and the
        // restore done inside it.
        return job.await()
    }


    /**
     * Rebinds the whole screen on each content table. Absent keys and a null table both read as
     * empty strings, so each section below decides its visibility by emptiness.
     */
    fun observeContent() {

        LifecycleRunner.launch(this) {
            // Observed with the view lifecycle owner, so updates stop once the fragment's view is
            // destroyed.
            viewModel.content.observe(viewLifecycleOwner) { table ->
                val mainContent = table?.get("main_content") ?: ""
                var ttsMainContent = table?.get("TTS_main_content") ?: ""
                val mainMeaning = table?.get("meaning") ?: ""
                val mainExplain = table?.get("explanation") ?: ""
                val shortform = table?.get("shortform") ?: ""

                val category = table?.get("category_name") ?: ""
                val categoryCode = table?.get("category_code") ?: ""
                val imagePath = table?.get("image_1") ?: ""

                val ttsExample1 = table?.get("TTS_example1") ?: ""
                val example1 = table?.get("example1") ?: ""
                val example1Meaning = table?.get("example1_meaning") ?: ""

                val ttsExample2 = table?.get("TTS_example2") ?: ""
                val example2 = table?.get("example2") ?: ""
                val example2Meaning = table?.get("example2_meaning") ?: ""

                val ttsExample3 = table?.get("TTS_example3") ?: ""
                val example3 = table?.get("example3") ?: ""
                val example3Meaning = table?.get("example3_meaning") ?: ""

                val ttsExample4 = table?.get("TTS_example4") ?: ""
                val example4 = table?.get("example4") ?: ""
                val example4Meaning = table?.get("example4_meaning") ?: ""

                val ttsExample5 = table?.get("TTS_example5") ?: ""
                val example5 = table?.get("example5") ?: ""
                val example5Meaning = table?.get("example5_meaning") ?: ""

                val ttsExample6 = table?.get("TTS_example6") ?: ""
                val example6 = table?.get("example6") ?: ""
                val example6Meaning = table?.get("example6_meaning") ?: ""

                // A table with an empty or non-numeric category_code has no category model.
                categoryModel = categoryCode.toIntOrNull()?.let { LocalDatabase.getInstance().getCategory(it) }
                binding.textShare.text = category
                CLog.d("JDOE","table " + table)
                // Only the main text is parsed as markup, with highlight and normal colour
                // resources; meaning and explanation are set as plain text.
                binding.textMainContent.text = MarkupSpanner.parseMarkupWithColors(mainContent, true, R.color.highlight_theme2, R.color.main_content_nor_theme2)
                binding.textMeaning.text = mainMeaning
                binding.textFunExplain.text = mainExplain

                // Speech falls back to the unparsed main_content string when no TTS_main_content
                // is given.
                if (ttsMainContent.isEmpty()) {
                    ttsMainContent = mainContent
                }

                val imgLayoutParam = binding.imgMain.layoutParams as LinearLayout.LayoutParams

                // The image slot gets a fixed 208 height before loading; ImageLoadListener
                // switches it to WRAP_CONTENT only when the load fails.
                imgLayoutParam.height = TextJoiner.dpToPx(208)

                binding.textMainContent.setTextColor(resources.getColorStateList(R.color.main_content_theme2, null))

                // Only a tts value of "1" shows the speech row and any other value hides it. A
                // missing category or tts key leaves the row's visibility as it was.
                categoryModel?.let {
                    it.get("tts")?.let { ttsType ->
                        if(ttsType == "1") {
                            binding.layoutTts.visibility = View.VISIBLE
                        } else {
                            binding.layoutTts.visibility = View.GONE
                        }
                    }
                }


                binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)

                binding.textFunExplain.setTextColor(resources.getColorStateList(R.color.text_tts_light_theme2, null))

                // isTts ends false only for a non-empty tts value other than "1". For example, "0"
                // hides the row and blocks speech, while "" hides the row yet keeps isTts true.
                var isTts = true

                categoryModel?.let {
                    it.get("tts")?.let { ttsType ->
                        // 결과가 존재하고 값이 1이 아니면
                        if(ttsType.isNotEmpty() && ttsType != "1") {
                            isTts = false
                        } else {
                            isTts = true
                        }
                    }
                }


                // Listeners are replaced on every emission, so a click uses the ttsMainContent and
                // isTts captured from the latest table.
                binding.btnMainTts.setOnClickListener {
                    CLog.d("JDOE","ttsMainContent ${ttsMainContent}")
                    if (ttsMainContent.isNotEmpty()) {
                        CLog.d("JDOE","실행됨 tts")
                        if (isTts) {
                            ItemActionLogger.getInstance().speak(ttsMainContent)
                        }
                    }

                }

                if(mainExplain.isEmpty()) {
                    binding.textFunExplain.visibility = View.GONE
                } else {
                    binding.textFunExplain.visibility = View.VISIBLE
                    binding.textFunExplain.text = mainExplain
                }

                // The examples header follows example1 alone, and each later example n toggles
                // lineDeliveryExample(n-1) together with its own layout. Every example is checked
                // on its own text, so with example1 empty and example2 set, lineDeliveryExample1
                // still shows.
                if(example1.isEmpty()) {
                    binding.layoutExample1.visibility = View.GONE
                    binding.mainExplain.visibility = View.GONE
                } else {
                    binding.mainExplain.visibility = View.VISIBLE
                    binding.layoutExample1.visibility = View.VISIBLE
                    setExapmleLayout(
                        binding.layoutExample1,
                        example1,
                        example1Meaning,
                        ttsExample1,
                        binding.textExplain1,
                        binding.textExplain1Meaning,
                        binding.btnExplain1Tts
                    )
                }

                if(example2.isEmpty()) {
                    binding.lineDeliveryExample1.visibility = View.GONE
                    binding.layoutExample2.visibility = View.GONE
                } else {
                    binding.lineDeliveryExample1.visibility = View.VISIBLE
                    binding.layoutExample2.visibility = View.VISIBLE
                    setExapmleLayout(
                        binding.layoutExample2,
                        example2,
                        example2Meaning,
                        ttsExample2,
                        binding.textExplain2,
                        binding.textExplain2Meaning,
                        binding.btnExplain2Tts
                    )
                }

                if(example3.isEmpty()) {
                    binding.lineDeliveryExample2.visibility = View.GONE
                    binding.layoutExample3.visibility = View.GONE
                } else {
                    binding.lineDeliveryExample2.visibility = View.VISIBLE
                    setExapmleLayout(
                        binding.layoutExample3,
                        example3,
                        example3Meaning,
                        ttsExample3,
                        binding.textExplain3,
                        binding.textExplain3Meaning,
                        binding.btnExplain3Tts
                    )
                    binding.layoutExample3.visibility = View.VISIBLE
                }

                if(example4.isEmpty()) {
                    binding.lineDeliveryExample3.visibility = View.GONE
                    binding.layoutExample4.visibility = View.GONE
                } else {
                    setExapmleLayout(
                        binding.layoutExample4,
                        example4,
                        example4Meaning,
                        ttsExample4,
                        binding.textExplain4,
                        binding.textExplain4Meaning,
                        binding.btnExplain4Tts
                    )
                    binding.lineDeliveryExample3.visibility = View.VISIBLE
                    binding.layoutExample4.visibility = View.VISIBLE
                }

                if(example5.isEmpty()) {
                    binding.lineDeliveryExample4.visibility = View.GONE
                    binding.layoutExample5.visibility = View.GONE
                } else {
                    binding.lineDeliveryExample4.visibility = View.VISIBLE
                    binding.layoutExample5.visibility = View.VISIBLE
                    setExapmleLayout(
                        binding.layoutExample5,
                        example5,
                        example5Meaning,
                        ttsExample5,
                        binding.textExplain5,
                        binding.textExplain5Meaning,
                        binding.btnExplain5Tts
                    )
                }

                if(example6.isEmpty()) {
                    binding.lineDeliveryExample5.visibility = View.GONE
                    binding.layoutExample6.visibility = View.GONE
                } else {
                    binding.lineDeliveryExample5.visibility = View.VISIBLE
                    binding.layoutExample6.visibility = View.VISIBLE
                    setExapmleLayout(
                        binding.layoutExample6,
                        example6,
                        example6Meaning,
                        ttsExample6,
                        binding.textExplain6,
                        binding.textExplain6Meaning,
                        binding.btnExplain6Tts
                    )
                }

                if(shortform.isEmpty()) {
                    binding.textShortForm.visibility = View.GONE
                } else {
                    binding.textShortForm.visibility = View.VISIBLE
                    binding.textShortForm.text = shortform
                }

                val linearLayoutParam = binding.btnMainTts.layoutParams as LinearLayout.LayoutParams

                // Without an image, the speech button gets a 32 top margin; with an image the
                // margin is 0.
                if (imagePath.isEmpty()) {
                    binding.imgMain.visibility = View.GONE
                    linearLayoutParam.topMargin = TextJoiner.dpToPx(32)
                } else {
                    binding.imgMain.visibility = View.VISIBLE
                    linearLayoutParam.topMargin = TextJoiner.dpToPx(0)
                    // The default path joins a fixed host, the package string and image_1. A
                    // category img_base_url replaces it by plain concatenation, so base "b/" with
                    // "x.png" gives "b/x.png", but base "b" gives "bx.png".
                    var loadPath = "https://content.example/app/" + AppSettings.getConfig().getPackageString() + "/" + imagePath
                    categoryModel?.let {
                        it.get("img_base_url")?.let { basePath ->
                            loadPath = "$basePath$imagePath"
                        }
                    }

                    // Glide gets the application context, so the request follows the application's
                    // lifetime rather than the fragment's. With no activity attached, nothing is
                    // loaded.
                    activity?.applicationContext?.let {
                        Glide.with(it).load(loadPath)
                            .listener(ImageLoadListener(this@DeliveryIdiomFragment))
                            .error(R.drawable.delivery_error_image)
                            .into(binding.imgMain)
                    }

                }



                // The short wait lets the rebound content lay out before scrolling to the top. The
                // scroll itself has to run on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(100L)
                    withContext(Dispatchers.Main) {
                        binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
                    }
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned before observeContent and btnOnClick because both read it, and
        // reading an unassigned lateinit property throws.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_idiom, container, false)
        // Lets data-binding expressions in the layout observe LiveData with the fragment as owner.
        binding.lifecycleOwner = this

        observeContent()
        btnOnClick()

        return binding.root
    }

    /**
     * Fills one example row; the parameters are named for the first example but serve all six
     * slots. The whole row, not ttsBtn, takes the click, and it passes example1_tts to speak as
     * given, without the isTts or empty check the main button uses.
     */
    fun setExapmleLayout(
        root: View,
        example1: String,
        example1_meaning: String,
        example1_tts: String,
        text1: TextView,
        text1Meaning: TextView,
        ttsBtn: ImageView
    ) {

        // Example text goes through parseMarkupWrapped, while the meaning below uses
        // parseMarkupDefault.
        text1.text = MarkupSpanner.parseMarkupWrapped(example1, true)
        val textC = SpannedString.valueOf(text1.text)
        CLog.d("JDOE", "ㅎㅇ ${textC}")
        // The meaning view is hidden when the meaning is empty and shown otherwise.
        if (example1_meaning.isEmpty()) {
            text1Meaning.visibility = View.GONE
        } else {
            text1Meaning.visibility = View.VISIBLE
            text1Meaning.text = MarkupSpanner.parseMarkupDefault(example1_meaning)
        }

        ttsBtn.setImageResource(R.drawable.icon_tts_theme2)

        root.setOnClickListener {
            ItemActionLogger.getInstance().speak(example1_tts)
        }
    }
}
