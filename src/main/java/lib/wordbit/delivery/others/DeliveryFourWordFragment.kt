/*
 * Shows one word entry from the activity-shared view model's content map and lets the user save or
 * share it as an image. onCreateView inflates the binding and then calls observeContent and
 * btnOnClick. observeContent registers an observer that fills the text fields, hides empty
 * sections, loads the remote picture through Glide and scrolls back to the top. Each button calls
 * goneBtnForScreen(false), which switches the layout to a framed capture look. It then asks
 * getBitmapFromView to draw that layout after a one-second wait, and getBitmapFromView calls
 * goneBtnForScreen(true) to restore the screen layout before the bitmap reaches ImageShareHelper.
 * binding is shared by every member and is assigned in onCreateView, so none of them may run
 * before that.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.AppSettings
import lib.page.core.ImageShareHelper
import lib.page.core.ItemActionLogger
import lib.page.core.LifecycleRunner
import lib.page.core.MarkupSpanner
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.FragmentDeliveryFourWordBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryFourWordFragment : Fragment() {

    /**
     * Assigned in onCreateView, and being lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentDeliveryFourWordBinding
    /**
     * activityViewModels scopes the view model to the host activity, so content posted by the
     * activity or sibling fragments reaches this fragment.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    /**
     * Both handlers run on the main dispatcher because goneBtnForScreen suspends and changes
     * views. When it yields null, nothing is saved or shared.
     */
    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let{bitmap ->
                    ImageShareHelper.saveImage(binding.btnFunDownload, bitmap)
                }
            }
        }

        binding.btnFunShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main){
                // Here `it` is the clicked share button from the click listener, because the
                // launch block has a receiver rather than a parameter.
                goneBtnForScreen(false)?.let{bitmap ->
                    ImageShareHelper.shareImage(it, bitmap)
                }
            }
        }
    }

    /**
     * Holds the Default-dispatcher job of the most recent capture and is reassigned on every call.
     */
    lateinit var screenjob: Job
    /**
     * Draws the main layout into a bitmap sized from the scroll view's first child. The caller
     * suspends until the main-thread drawing step completes the deferred.
     */
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        var deferred = CompletableDeferred<Bitmap?>()
        screenjob = CoroutineScope(Dispatchers.Default).launch {
            // Waits a second after the caller changed visibility and margins, so a layout pass can
            // apply them before anything is drawn.
            delay(1000)
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 3000 content area needs about 13 MB.
            val b = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(b)
            // draw returns Unit, so the elvis branch runs only when the view has no background,
            // and the canvas is then filled black.
            view.background?.draw(canvas) ?: canvas.drawColor(Color.BLACK)
            // View drawing has to happen on the main thread, so the capture hops back there from
            // the background coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                // Restores the on-screen layout before completing, so the caller gets the bitmap
                // only once the buttons are visible again.
                goneBtnForScreen(true)
                deferred.complete(b)
                screenjob.cancel()
            }
        }
        return deferred.await()
    }

    // true restores the on-screen layout and yields null; false switches to the capture layout and yields the captured bitmap
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        // The restore path clears the frame background and the margins, hides the logo, app icon
        // and share caption, and shows the buttons again.
        if(ok) {
            binding.layoutFunMain.background = null
            val layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = TextJoiner.dpToPx(0)
            layoutParams.topMargin = TextJoiner.dpToPx(0)
            layoutParams.bottomMargin = TextJoiner.dpToPx(0)
            layoutParams.rightMargin = TextJoiner.dpToPx(0)
            binding.imageLogo.visibility = View.GONE
            binding.imgAppIcon.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE
        }else{
            binding.imageLogo.visibility = View.VISIBLE
            // The icon is shown only when the config allows it; otherwise it keeps its current
            // visibility, which is GONE after a restore.
            if(AppSettings.getConfig().showAppIcon) {
                binding.imgAppIcon.visibility = View.VISIBLE
            }
            // INVISIBLE keeps the buttons' space, so the captured layout keeps the same
            // arrangement without showing them.
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
            val layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            // The capture look gets the same 40 dp inset on every side, so the rounded frame
            // background has room around the content.
            layoutParams.leftMargin = TextJoiner.dpToPx(40)
            layoutParams.topMargin = TextJoiner.dpToPx(40)
            layoutParams.bottomMargin = TextJoiner.dpToPx(40)
            layoutParams.rightMargin = TextJoiner.dpToPx(40)
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }

        var deferred = CompletableDeferred<Bitmap?>()
        // On the restore path the deferred completes at once with null. On the capture path it
        // waits for getBitmapFromView.
        CoroutineScope(Dispatchers.Main).launch {
            if(ok) {
                deferred.complete(null)
                return@launch
            }
            // getBitmapFromView itself calls goneBtnForScreen(true), so this deferred completes
            // only after the capture and the restore have both happened.
            deferred.complete(
                getBitmapFromView(
                    binding.layoutFunScroll,
                    binding.layoutFunScroll.getChildAt(0).width,
                    binding.layoutFunScroll.getChildAt(0).height
                )
            )
        }
        return deferred.await()
    }

    fun observeContent() {
        LifecycleRunner.launch(this) {
            // The observer is tied to the view lifecycle, and every new content map reruns this
            // whole block.
            viewModel.content.observe(viewLifecycleOwner) { content ->
                val table = content
                // Each field falls back to an empty string when the map or the key is missing,
                // which makes the emptiness checks below hide that section.
                val category = table?.get("category_name") ?: ""
                val mainContent = table?.get("main_content") ?: ""
                val meaning = table?.get("meaning") ?: ""
                val word = table?.get("word") ?: ""
                val explanation = table?.get("explanation") ?: ""
                val shortform = table?.get("shortform") ?: ""
                val similar = table?.get("similar") ?: ""
                val example = table?.get("example1") ?: ""
                val imageUrl = table?.get("image_1") ?: ""
                // Declared var because it is shown as-is first and replaced by the fallback
                // afterwards.
                var ttsMainContent = table?.get("TTS_main_content") ?: ""
                binding.textShare.text = category
                CLog.d("JDOE", "table $table")

                binding.textMainContent.text = mainContent
                binding.textMeaning.text = meaning
                binding.textWord.text = word
                binding.textTtsContent.text = ttsMainContent
                binding.textFunExplain.text = explanation

                // Speech falls back to the main content. For example, with TTS_main_content "" and
                // main_content "abc", the TTS text view stays empty but the button speaks "abc".
                ttsMainContent = ttsMainContent.ifEmpty { mainContent }

                val params = binding.imgMain.layoutParams as LinearLayout.LayoutParams
                // Resets the 208 dp image height on every update, because a failed load switches
                // it to wrap content.
                params.height = TextJoiner.dpToPx(208)

                binding.textMainContent.setTextColor(
                    resources.getColorStateList(
                        R.color.main_content_theme2,
                        null
                    )
                )
                binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
                binding.textFunExplain.setTextColor(
                    resources.getColorStateList(
                        R.color.text_tts_light_theme2, null
                    )
                )
                // The listener is replaced on each update and captures that update's
                // ttsMainContent.
                binding.btnMainTts.setOnClickListener {
                    CLog.d("JDOE", "ttsMainContent $ttsMainContent")
                    // Nothing is spoken only when both the TTS text and the main content are
                    // empty.
                    if (!ttsMainContent.isNullOrEmpty()) {
                        CLog.d("JDOE", "실행됨 tts")
                        ItemActionLogger.getInstance().speak(ttsMainContent)
                    }
                }

                if(explanation.isEmpty()){
                    binding.textFunExplain.visibility = View.GONE
                }else{
                    binding.textFunExplain.visibility = View.VISIBLE
                    // Replaces the plain text set above with the parsed markup version.
                    binding.textFunExplain.text = MarkupSpanner.parseMarkupDefault(explanation)
                }
                // Each optional section hides or shows its title and its value together.
                if(word.isEmpty()){
                    binding.textWordTitle.visibility = View.GONE
                    binding.textWord.visibility = View.GONE
                }else{
                    binding.textWordTitle.visibility = View.VISIBLE
                    binding.textWord.visibility = View.VISIBLE
                    ThemeUtil.applyHeaderDetail2Style(binding.textWordTitle)
                    binding.textWord.text = word
                }
                if(shortform.isEmpty()){
                    binding.textShortfrom.visibility = View.GONE
                    binding.textShortfromTitle.visibility = View.GONE
                }else{
                    binding.textShortfrom.visibility = View.VISIBLE
                    binding.textShortfromTitle.visibility = View.VISIBLE
                    binding.textShortfrom.text = shortform
                    ThemeUtil.applyHeaderDetail2Style(binding.textShortfromTitle)
                }
                if(similar.isEmpty()){
                    binding.textSimilar.visibility = View.GONE
                    binding.textSimilarTitle.visibility = View.GONE
                }else{
                    binding.textSimilar.visibility = View.VISIBLE
                    binding.textSimilarTitle.visibility = View.VISIBLE
                    binding.textSimilar.text = similar
                    ThemeUtil.applyHeaderDetail2Style(binding.textSimilarTitle)
                }
                if(example.isEmpty()){
                    binding.textExampleTitle.visibility = View.GONE
                    binding.textExample.visibility = View.GONE
                }else{
                    binding.textExample.visibility = View.VISIBLE
                    binding.textExampleTitle.visibility = View.VISIBLE
                    binding.textExample.text = example
                    ThemeUtil.applyHeaderDetail2Style(binding.textExampleTitle)
                }
                if(imageUrl.isEmpty()){
                    binding.imgMain.visibility = View.GONE
                }else{
                    binding.imgMain.visibility = View.VISIBLE
                    // The image path combines the configured package string with the file name
                    // from the content map.
                    val url = "https://images.example/app/${AppSettings.getConfig().getPackageString()}/${imageUrl}"
                    var applicationContext = activity?.applicationContext
                    // Without an attached activity no load starts, and the image view stays
                    // visible but empty.
                    if(applicationContext != null){
                        Glide.with(applicationContext)
                            .load(url)
                            .listener(object : RequestListener<Drawable> {
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide put the drawable into the target
                                    // itself.
                                    return false
                                }
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // After a failure the fixed 208 dp height becomes wrap
                                    // content, so the error drawable keeps its own height.
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        val layoutParams =
                                            binding.imgMain.layoutParams as LinearLayout.LayoutParams
                                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                                    }
                                    // Returning false lets Glide show the error drawable set
                                    // below.
                                    return false
                                }
                            })
                            .error(R.drawable.delivery_error_image)
                            .into(binding.imgMain)
                    }
                }
                // The short delay lets the new text and visibility changes lay out first, so
                // scrolling to the top uses the final content height.
                lifecycleScope.launch(Dispatchers.Default){
                    delay(100)
                    withContext(Dispatchers.Main){
                        binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_four_word,
            container,
            false
        )
        // A lifecycle owner is set so binding expressions that read LiveData update while the
        // fragment is active.
        binding.apply {
            lifecycleOwner = this@DeliveryFourWordFragment
        }
        // Gives the image its 208 dp height before the first content arrives.
        var params = binding.imgMain.layoutParams as LinearLayout.LayoutParams
        params.height = TextJoiner.dpToPx(208)
        // Registered only after binding is assigned, because both the observer and the click
        // listeners read it.
        observeContent()
        btnOnClick()
        return binding.root
    }
}
