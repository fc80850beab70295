/*
 * Builds a shareable image of the content card on this screen and hands it to a save or share
 * helper. Content arrives as a string map from the activity-scoped view model and fills the text
 * views. Tapping download or share switches the card to a framed look, captures it to a bitmap
 * after a one-second wait, restores the normal look and passes the bitmap on. goneBtnForScreen and
 * getBitmapFromView call each other in that order, each waiting on a CompletableDeferred.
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
import android.widget.ScrollView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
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
import lib.page.core.MarkupSpanner
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.databinding.FragmentDeliverySoundBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliverySoundFragment : Fragment() {
    lateinit var binding : FragmentDeliverySoundBinding
    /**
     * Scoped to the hosting activity, so fragments of that activity using activityViewModels share
     * this instance.
     */
    private val viewModel by activityViewModels<DeliveryOthersViewModel>()

    /**
     * Both buttons run the same capture on the main thread and differ only in the helper that
     * receives the bitmap. A null capture is skipped.
     */
    fun btnOnClick(){
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                //공유 버튼 지워짐
                val capture = goneBtnForScreen(false)
                capture?.let {
                    ImageShareHelper.saveImage(binding.btnFunDownload, it)
                }
            }
        }

        binding.btnFunShare.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                //공유 버튼 지워짐
                val capture = goneBtnForScreen(false)
                capture?.let {
                    ImageShareHelper.shareImage(view, it)
                }
            }
        }
    }


    /**
     * The bitmap is sized to the scroll view's child rather than its visible area, so the whole
     * scrolled content fits. It is filled with the view's background, or black when there is none,
     * and the main layout is drawn over it. The width and height parameters are not read.
     */
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        var screenCaptureImage = CompletableDeferred<Bitmap?>()

        screenjob = CoroutineScope(Dispatchers.IO).launch {
            // The wait lets the visibility, margin and background changes made by
            // goneBtnForScreen(false) take effect before drawing.
            delay(1000L)
            val screenCapture = Bitmap.
            createBitmap(binding.layoutFunScroll.getChildAt(0).width, binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenCapture)

            val bgDrawable: Drawable? = view.background
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.BLACK)
            }

            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                // Called with true, it only restores the layout and returns null, so it does not
                // recurse. The deferred completes after this, so the caller resumes with the
                // normal look back.
                goneBtnForScreen(true)
                screenCaptureImage.complete(screenCapture)
                screenjob.cancel()
            }
        }

        return screenCaptureImage.await()
    }

    /**
     * With false, switches the card to its framed share look and returns the captured bitmap. With
     * true, it undoes that look and returns null. The two branches set the same views to opposite
     * states, so they must be changed together.
     */
    suspend fun goneBtnForScreen(ok : Boolean) : Bitmap? {
        if(ok){
            binding.layoutFunMain.background = null
            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = TextJoiner.dpToPx(0)
            params.topMargin = TextJoiner.dpToPx(0)
            params.bottomMargin = TextJoiner.dpToPx(0)
            params.rightMargin = TextJoiner.dpToPx(0)

            binding.imageLogo.isGone = true
            binding.imgAppIcon.isGone = true
            binding.btnFunDownload.isVisible = true
            binding.btnFunShare.isVisible = true
            binding.textShare.isGone = true
            binding.lineShare.isGone = true

        }else{
            binding.imageLogo.isGone = false
            // The icon is shown only when the config allows it; otherwise it keeps its current
            // visibility.
            if(AppSettings.getConfig().showAppIcon){
                binding.imgAppIcon.isGone = false
            }
            // Invisible rather than gone, so the buttons keep their space and the layout does not
            // shift in the picture.
            binding.btnFunDownload.isInvisible = true
            binding.btnFunShare.isInvisible = true
            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = TextJoiner.dpToPx(40)
            params.topMargin = TextJoiner.dpToPx(40)
            params.bottomMargin = TextJoiner.dpToPx(40)
            params.rightMargin = TextJoiner.dpToPx(40)
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.isVisible = true
            binding.lineShare.isVisible = true
        }

        // The result comes back through a separate main-thread coroutine, so awaiting here
        // suspends the caller until the capture finishes about a second later.
        var screenCaptureImage = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            if(ok){
                // Restoring the layout needs no capture
                screenCaptureImage.complete(null)
                return@launch
            }

            val screenCapture = getBitmapFromView(binding.layoutFunScroll,
                binding.layoutFunScroll.getChildAt(0).width, binding.layoutFunScroll.getChildAt(0).height)

            screenCaptureImage.complete(screenCapture)
        }
        return screenCaptureImage.await()
    }


    /**
     * Each emission rewrites the text views and the tap handler. Missing keys, or a null map, give
     * empty text.
     */
    fun observeContent(){
        viewModel.content.observe(viewLifecycleOwner) {
            val table = it

            var mainContent = table?.get("main_content") ?: ""
            var ttsMainContentStr = table?.get("TTS_main_content") ?: ""

            var meaning = table?.get("meaning") ?: ""
            var word = table?.get("word")

            var explain = table?.get("explanation") ?: ""
            var shortForm = table?.get("shortform") ?: ""
            var similar = table?.get("similar")

            var category = table?.get("category_name") ?: ""
            var example = table?.get("example1")
            var image = table?.get("image_1")

            binding.textShare.text = category
            CLog.d("GHLEE", "table ${table}")

            binding.textMainContent.text = MarkupSpanner.parseMarkupWithColors(mainContent, true, R.color.highlight_theme2, R.color.main_content_nor_theme2)
            binding.textMeaning.text = meaning
            binding.textFunExplain.text = explain

            // With no separate TTS text, the displayed main content is spoken instead.
            if(ttsMainContentStr.isNullOrEmpty()){
                ttsMainContentStr = mainContent
            }

            binding.textMainContent.setTextColor(resources.getColorStateList(R.color.main_content_theme2, null))
            binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
            binding.textFunExplain.setTextColor(resources.getColorStateList(R.color.text_tts_light_theme2, null))


            // The listener is replaced on each emission and captures that emission's text. An
            // empty string speaks nothing.
            binding.btnMainTts.setOnClickListener {

                CLog.d("GHLEE", "ttsMainContent ${ttsMainContentStr}")

                if(!ttsMainContentStr.isNullOrEmpty()){
                    CLog.d("GHLEE", "실행됨 tts")

                    ItemActionLogger.getInstance().speak(ttsMainContentStr)
                }
            }

            // An empty explanation or short form hides its view so it takes no space.
            if(explain.isEmpty()){
                binding.textFunExplain.visibility = View.GONE
            }else{
                binding.textFunExplain.visibility = View.VISIBLE
                binding.textFunExplain.text = explain
            }

            if(shortForm.isEmpty()){
                binding.textShortForm.visibility = View.GONE
            }else{
                binding.textShortForm.visibility = View.VISIBLE
                binding.textShortForm.text = shortForm
            }

            // After a short delay the scroll view returns to the top, so new content starts at its
            // beginning.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)

                withContext(Dispatchers.Main) {
                    binding.layoutFunScroll.fullScroll(ScrollView.FOCUS_UP)
                }
            }
        }
    }

    /**
     * Holds the coroutine started by getBitmapFromView, which cancels it once the bitmap is
     * complete.
     */
    lateinit var screenjob: Job
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding is assigned first because both observeContent and btnOnClick read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_sound, container, false)
        binding.lifecycleOwner = this

        observeContent()

        btnOnClick()

        return binding.root
    }
}
