/*
 * Shows one piece of delivered content from the activity-shared view model and turns it into a
 * shareable image. Each download or share tap switches the layout into a share mode with logo,
 * margins and a shaped background. It then waits for a background capture, draws the layout into a
 * bitmap, restores the on-screen look and passes the bitmap to ImageShareHelper. The capture and
 * restore paths hand their results back through CompletableDeferred objects, so callers simply
 * suspend until the bitmap or null arrives.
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
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.FragmentDeliveryFunBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryFunFragment: Fragment() {
    /**
     * Reassigned on every capture; the capture coroutine cancels itself through this field once it
     * has delivered its bitmap.
     */
    lateinit var screenjob: Job
    lateinit var binding: FragmentDeliveryFunBinding
    /**
     * Scoped to the host activity, so the content observed here is whatever the activity's view
     * model holds.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_delivery_fun, container,false)
        binding.lifecycleOwner = this

        btnOnClick()
        observeContent()

        return binding.root
    }

    fun btnOnClick(){
        //다운로드
        binding.btnFunDownload.setOnClickListener{
            lifecycleScope.launch(Dispatchers.Main){
                // Suspends through share-mode setup, the capture and the restore; a null result
                // means nothing is saved.
                val bitmap=goneBtnForScreen(false)

                if (bitmap != null) {
                    ImageShareHelper.saveImage(binding.btnFunDownload,bitmap)
                }
            }
        }

        //공유하기
        binding.btnFunShare.setOnClickListener { v->
            lifecycleScope.launch(Dispatchers.Main){
                // Same capture path as download; only the handler that receives the bitmap
                // differs.
                val bitmap =goneBtnForScreen(false)
                if (bitmap!=null) {
                    ImageShareHelper.shareImage(v,bitmap)
                }
            }

        }

    }

    suspend fun getBitmapFromView(view:View,width: Int, height: Int): Bitmap? {
        val deferred = CompletableDeferred<Bitmap?>()


        // A standalone scope with no parent, so leaving the fragment's lifecycle does not cancel
        // this work.
        screenjob = CoroutineScope(Dispatchers.Default).launch{


            // Leaves time for the share-mode margins, visibility and background to take effect
            // before the view is drawn.
            delay(1000L)
            // The bitmap is sized from the scroll view's first child, not from the width and
            // height arguments.
            val bitmap = Bitmap.createBitmap(  binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)


            // The passed view's background is painted first as a backdrop; without one the image
            // gets a solid black base.
            val bgDrawable=view.background

            if (bgDrawable!=null) {
                bgDrawable.draw(canvas)
            }
            else {
                //배경 없는 이미지면 검은색 바탕 입힙니다.
                canvas.drawColor(Color.BLACK)
            }
            // Views are only touched on the main thread; the restore runs after the draw, so the
            // image keeps the share layout.
            withContext(Dispatchers.Main) {
                binding.layoutFunMain.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(bitmap)
                // The deferred is already completed, so cancelling here does not stop the await
                // below from returning the bitmap.
                screenjob.cancel()
            }
        }
        return deferred.await()

    }

    /**
     * With true it restores the on-screen layout and returns null; with false it applies the share
     * layout and returns the captured bitmap.
     */
    suspend fun goneBtnForScreen(ok :Boolean): Bitmap? {

        if(ok){
            binding.layoutFunMain.background=null

            // The cast assumes the parent is a FrameLayout; any other parent throws
            // ClassCastException.
            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = TextJoiner.dpToPx(0)
            params.topMargin = TextJoiner.dpToPx(0)
            params.bottomMargin = TextJoiner.dpToPx(0)
            params.rightMargin = TextJoiner.dpToPx(0)


            binding.imageLogo.visibility=View.GONE
            binding.imgAppIcon.visibility=View.GONE
            binding.btnFunDownload.visibility=View.VISIBLE
            binding.btnFunShare.visibility=View.VISIBLE
            binding.textShare.visibility=View.GONE
            binding.lineShare.visibility=View.GONE


        }
        else {
            binding.imageLogo.visibility=View.VISIBLE


            if (AppSettings.getConfig().showAppIcon) {
                binding.imgAppIcon.visibility=View.VISIBLE
            }
            // INVISIBLE rather than GONE, so the buttons keep their space while they are hidden
            // from the image.
            binding.btnFunDownload.visibility=View.INVISIBLE
            binding.btnFunShare.visibility=View.INVISIBLE



            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            // Share mode frames the content with a 40dp margin on every side, which restore mode
            // resets to 0.
            params.leftMargin = TextJoiner.dpToPx(40)
            params.topMargin = TextJoiner.dpToPx(40)
            params.bottomMargin = TextJoiner.dpToPx(40)
            params.rightMargin = TextJoiner.dpToPx(40)


            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility=View.VISIBLE
            binding.lineShare.visibility=View.VISIBLE

        }


        val deferred = CompletableDeferred<Bitmap?>()

        // When called with true from inside the capture's main-thread block, this launch is queued
        // and runs once the caller suspends on await.
        CoroutineScope(Dispatchers.Main).launch {
            // In restore mode the deferred is completed with null and no capture starts.
            if (ok) {
                deferred.complete(null)
                return@launch
            }
            val layoutFunScroll = binding.layoutFunScroll
            // The child's size is read on the main thread after share mode has been applied.
            val width = binding.layoutFunScroll.getChildAt(0).width
            val height = binding.layoutFunScroll.getChildAt(0).height

            val bitmap = getBitmapFromView(layoutFunScroll, width, height)
            deferred.complete(bitmap)

        }

        return deferred.await()
    }

    fun observeContent() {
        // Observed with the view's lifecycle; each emission rebinds every field, and a missing or
        // null key becomes an empty string.
        viewModel.content.observe(viewLifecycleOwner){ table ->

            val mainContent: String = table?.get("main_content")?:""
            var ttsMainContent: String = table?.get("TTS_main_content")?:""
            val meaning: String = table?.get("meaning")?:""
            val word: String = table?.get("word")?:""
            val explanation: String = table?.get("explanation")?:""
            val category = table?.get("category_name")?:""


            binding.textShare.text=category

            CLog.d("GGGG", "word $word")
            CLog.d("JDOE", "table ${table}")

            binding.textMainContent.text =
                MarkupSpanner.parseMarkupWithColors(mainContent, true, R.color.highlight_theme2, R.color.main_content_nor_theme2)
            binding.textMeaning.text = meaning
            binding.textWord.text = word
            binding.textFunExplain.text = explanation

            // Speech falls back to the displayed main content when no TTS-specific text is
            // provided.
            if (ttsMainContent.isEmpty()) {
                ttsMainContent = mainContent
            }


            binding.textMainContent.setTextColor(resources.getColorStateList(R.color.main_content_theme2, null))
            // tts 버튼
            binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
            // The listener is replaced on each emission, so it speaks the latest text; with both
            // texts empty a tap does nothing.
            binding.btnFunTts.setOnClickListener {
                CLog.d("JDOE", "ttsMainContent $ttsMainContent")
                // tts 버튼
                if (ttsMainContent.isNotEmpty()) {
                    CLog.d("JDOE", "실행됨 tts")

                    ItemActionLogger.getInstance().speak(ttsMainContent)
                    binding.lottieDelivery.playAnimation()
                }
            }

            // An empty explanation is hidden; otherwise it replaces the plain text set above with
            // parsed markup.
            if (explanation.isEmpty()) {
                binding.textFunExplain.visibility = View.GONE
            } else {
                binding.textFunExplain.visibility = View.VISIBLE
                binding.textFunExplain.text = MarkupSpanner.parseMarkupDefault(explanation)
            }
            // The word label and its title are hidden together when there is no word.
            if (word.isEmpty()) {
                binding.textWordTitle.visibility = View.GONE
                binding.textWord.visibility = View.GONE
            } else {
                binding.textWordTitle.visibility = View.VISIBLE
                binding.textWord.visibility = View.VISIBLE
                ThemeUtil.applyHeaderDetail2Style(binding.textWordTitle)
                binding.textWord.text = word
            }



            lifecycleScope.launch(Dispatchers.Default){
                // The short delay lets this pass finish setting the new text before the scroll
                // view jumps back to the top.
                delay(100L)
                withContext(Dispatchers.Main){
                    binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
                }
            }

        }
    }
}
