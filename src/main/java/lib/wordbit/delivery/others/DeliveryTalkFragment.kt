/*
 * Shows one content item from the shared view model as a two-bubble dialog, and turns one of the
 * bubbles into a fill-in quiz. The prefs key picks which bubble is quizzed. The bubbles are owl
 * (UP) and penguin (DOWN) bindings kept in viewArray, and each is matched to the quiz through its
 * root tag. Answers typed in containerQuizExample come back through onAnswerChanged, which copies
 * them into the quizzed bubble and reports a match or mismatch to the host activity. The step
 * observer switches between answering mode and share mode. Download and share first apply share
 * styling, then draw the scroll content into a bitmap, then restore the layout.
 */
package lib.wordbit.delivery.others

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Hashtable
import java.util.Random
import lib.page.core.AppSettings
import lib.page.core.ImageShareHelper
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.databinding.FragmentDeliveryTalkBinding
import lib.wordbit.databinding.ItemDialogAnimalBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryTalkFragment : Fragment() {

    companion object {
        /**
         * Tag values: UP_DIALOG marks bubbles inflated at an odd animalDialogCount, DOWN_DIALOG
         * those at an even count, and RANDOM_DIALOG is a stored choice that is resolved to 0 or 1
         * with Random.nextInt(2).
         */
        val UP_DIALOG = 1
        val DOWN_DIALOG = 0
        val RANDOM_DIALOG = 2

        /**
         * Prefs key for the quiz-bubble choice, read in observeContent and updateDifficultyButton
         * with DOWN_DIALOG as default.
         */
        val KEY_TALK_UP_DOWN = "KEY_TALK_UP_DOWN"
    }

    /**
     * Assigned in onCreateView before any listener or observer is installed; every method here
     * reads it.
     */
    lateinit var binding: FragmentDeliveryTalkBinding
    /**
     * Holds the capture coroutine started by getBitmapFromView, which cancels it after handing
     * back the bitmap.
     */
    lateinit var screenjob: Job

    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    /**
     * Parity decides the bubble type in inflateAnimalDialog. observeContent sets it to 1, so the
     * first bubble is UP and the count becomes 2. checkExample then forces it to 0, so the second
     * bubble is DOWN.
     */
    var animalDialogCount: Int = 1
    /**
     * Bubble bindings in insertion order. The animation chain walks them by index, and
     * onAnswerChanged treats last() as the end of its loop.
     */
    var viewArray: ArrayList<ItemDialogAnimalBinding> = ArrayList()

    /**
     * Tag of the bubble that is being quizzed; bubbles whose tag equals it get the answer text and
     * the highlight colour.
     */
    var keyUpAndDown = DOWN_DIALOG

    /**
     * Expected text is main_content when UP is quizzed, else example1. The check runs only when
     * correct is true, and only once per call, on the last bubble. Both strings go through
     * MarkupSpanner.stripTags and are trimmed before comparison, so trailing spaces do not matter.
     * The result goes to the activity's talkNextStepTwo, so the host must be a
     * DeliveryOthersActivity.
     */
    fun onAnswerChanged(
        answer: SpannableStringBuilder,
        correct: Boolean,
    ) {

        CLog.d("onAnswerChanged: ")

        CLog.d("GHLEE", "answer -> $answer")

        for (viewBinding: ItemDialogAnimalBinding in viewArray) {
            var content = ""
            content = if(keyUpAndDown == UP_DIALOG) viewModel.content.value?.get("main_content")
                .toString() else viewModel.content.value?.get("example1").toString()

            // Only the quizzed bubble mirrors the learner's partial answer.
            if (viewBinding.root.tag == keyUpAndDown) {
                viewBinding.txtMain.text = answer
            }
            if(correct && viewBinding === viewArray.last()) {
                val replynonTag = MarkupSpanner.stripTags(answer.toString())
                val contentnonTag = MarkupSpanner.stripTags(content)
                if (TextUtils.equals(replynonTag.trim(), contentnonTag.trim())) {
                    CLog.d("GHLEE", "정답")
                    (activity as DeliveryOthersActivity).talkNextStepTwo(true)
                } else {
                    (activity as DeliveryOthersActivity).talkNextStepTwo(false)
                }
            }
        }
    }

    /**
     * Both buttons call goneBtnForScreen(false), which applies share styling, captures the bitmap
     * and restores the layout. A null result skips saving or sharing.
     */
    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val b = goneBtnForScreen(false)
                if (b != null) {
                    CLog.d("GHLEE", "이미지 넣어짐 실행")
                    ImageShareHelper.saveImage(binding.btnFunDownload, b)
                }
            }
        }

        binding.btnFunShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap = goneBtnForScreen(false)
                if (bitmap != null)
                    ImageShareHelper.shareImage(it!!, bitmap)
            }
        }
    }


    /**
     * Setting the count to 0 makes this bubble even, so it is always the penguin/DOWN bubble.
     * Nothing is added when example1 is missing or empty, and reversed decides whether its remove
     * icon stays visible.
     */
    fun checkExample(data: Hashtable<String, String>, reversed: Boolean) {
        animalDialogCount = 0

        var example = data["example1"] ?: ""
        var example_mean = data["example1_meaning"] ?: ""
        if (example.isNotEmpty()) {
            binding.layoutMain.addView(
                inflateAnimalDialog(
                    example,
                    example_mean,
                    reversed
                )
            )
        }
    }

    /**
     * Undoes the last answer piece in the quiz container and returns its Boolean; the remove-icon
     * click ignores the result.
     */
    fun deleteAction(): Boolean {
        return binding.containerQuizExample.undoLastAnswer()
    }

    // Renders the scroll content into a bitmap after a short delay, then restores the share layout.
    suspend fun getBitmapFromView(view: View, defaultWidth: Int, defaultHeight: Int): Bitmap? {
        // Completed from the inner main-thread coroutine, and awaited below, so the caller
        // suspends until drawing and restoring are done.
        val mCompletableDeferred = CompletableDeferred<Bitmap?>()
        screenjob = CoroutineScope(Dispatchers.IO).launch {

            // Waiting a second before reading sizes lets the share-mode changes made by
            // goneBtnForScreen(false) be laid out first.
            delay(1000)

            // Sized to the scroll view's first child, not its visible area, so the full scrolled
            // content fits in the bitmap.
            var bitmap = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val bgDrawable = view.background
            // The scroll view's background is painted first, with black as the fallback, and
            // layoutFunMain is drawn over it.
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.BLACK)

            // Drawing, restoring the normal layout with goneBtnForScreen(true) and completing the
            // result all happen on the main thread in that order, so the returned bitmap already
            // holds the share-styled content.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)

                goneBtnForScreen(true)

                mCompletableDeferred.complete(bitmap)
                screenjob.cancel()
            }
        }
        return mCompletableDeferred.await()
    }


    /**
     * With ok true it restores the normal layout: logo and app icon hidden, buttons shown,
     * background removed, margins and padding zeroed, share label hidden. It then returns null
     * without capturing. With ok false it applies the share styling and returns the bitmap from
     * getBitmapFromView. Margins are written only in the restore path.
     */
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        val params =
            binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
        
        if (ok) {
            binding.imageLogo.visibility = View.GONE
            binding.imgAppIcon.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE

            binding.layoutFunMain.background = null

            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE

            params.leftMargin = TextJoiner.dpToPx(0)
            params.topMargin = TextJoiner.dpToPx(0)
            params.bottomMargin = TextJoiner.dpToPx(0)
            params.rightMargin = TextJoiner.dpToPx(0)

            binding.layoutFunMain.setPadding(0, 0, 0, 0)
        } else {
            binding.imageLogo.visibility = View.VISIBLE

            // The app icon appears only if the app config enables it; otherwise it stays hidden
            // from the last restore.
            if (AppSettings.getConfig().showAppIcon) {
                binding.imgAppIcon.visibility = View.VISIBLE
            }

            binding.btnFunDownload.visibility = View.GONE
            binding.btnFunShare.visibility = View.GONE

            binding.layoutFunMain.setPadding(TextJoiner.dpToPx(20), TextJoiner.dpToPx(20), TextJoiner.dpToPx(20), 0)
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }
        // The capture runs in a lifecycleScope coroutine, and this call suspends on its result.
        val mCompletableDeferred = CompletableDeferred<Bitmap?>()
        lifecycleScope.launch(Dispatchers.Main) {
            if (ok) {
                mCompletableDeferred.complete(null)
                return@launch
            }

            var bitmap: Bitmap? = null

            bitmap = getBitmapFromView(
                binding.layoutFunScroll,
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height
            )

            mCompletableDeferred.complete(bitmap)
        }
        return mCompletableDeferred.await()
    }

    /**
     * An odd count gives a purple owl bubble tagged UP. An even count gives a blue penguin bubble
     * tagged DOWN, aligned to the end, with its animation scaled 1.8 times and scrolled 24dp. Each
     * call appends the binding to viewArray and increments the count, so successive calls
     * alternate types.
     */
    fun inflateAnimalDialog(main: String, mean: String, isRemove: Boolean): View {
        val bind = ItemDialogAnimalBinding.inflate(layoutInflater)

        if (animalDialogCount % 2 == 1) {
            bind.lottieDialog.setAnimation(R.raw.owl_lottie)
            bind.bgDialog.setBackgroundResource(R.drawable.bg_delivery_purple)
            bind.root.tag = UP_DIALOG
        } else {
            bind.root.tag = DOWN_DIALOG

            val lottie: LottieAnimationView = bind.lottieDialog
            lottie.setAnimation(R.raw.penguin)
            lottie.scaleX = 1.8f
            lottie.scaleY = 1.8f
            lottie.scrollY = TextJoiner.dpToPx(24)

            val lottie_params = lottie.layoutParams as FrameLayout.LayoutParams
            lottie_params.gravity = Gravity.END

            val bg_params = bind.bgDialog.layoutParams as FrameLayout.LayoutParams
            bg_params.gravity = Gravity.END

            bind.bgDialog.setBackgroundResource(R.drawable.bg_delivery_blue)
        }

        // isRemove false hides the undo icon; only the quizzed bubble is built with it visible.
        if (!isRemove) {
            bind.imgRemove.visibility = View.GONE
        }

        bind.imgTts.setImageResource(R.drawable.icon_delivery_tts_theme2)

        var text = bind.txtMain

        text.text = main

        // The quizzed bubble gets the color_review_count colour, and the other bubble the plain
        // talk_main_theme2 colour.
        if (bind.root.tag == keyUpAndDown) {
            text.setTextColor(
                text.resources.getColorStateList(
                    R.color.color_review_count,
                    null
                )
            )
        } else {
            text.setTextColor(
                text.resources.getColorStateList(
                    R.color.talk_main_theme2,
                    null
                )
            )
        }

        var text_mean = bind.txtMean

        text_mean.text = mean

        text_mean.setTextColor(
            text_mean.resources.getColorStateList(
                R.color.delivery_text_tts_light_theme2,
                null
            )
        )

        // Tapping a bubble replays its animation and speaks its full text, even while that text is
        // shown as a partial answer.
        bind.layoutDialog.setOnClickListener {
            bind.lottieDialog.playAnimation()
            ItemActionLogger.getInstance().speak(main)
        }

        bind.imgRemove.setOnClickListener {
            deleteAction()
        }

        // Appending here keeps viewArray order equal to on-screen order, which the animation chain
        // relies on.
        viewArray!!.add(bind)
        animalDialogCount++
        return bind.root
    }

    /**
     * binding must be assigned before observeContent, initListeners and btnOnClick run, because
     * all three touch its views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_talk, container, false)

        binding.lifecycleOwner = this

        observeContent()

        initListeners()

        btnOnClick()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun initListeners() {
        // The hint button asks the quiz container to clear wrong answers, passing the clicked
        // view.
        binding.btnHint.setOnClickListener {
            binding.containerQuizExample.clearWrongAnswers(it)
        }

        // Hides the activity's scroll hint once the content cannot scroll further down.
        binding.layoutFunScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!v.canScrollVertically(1)) {//最下端で
                CLog.d("GHLEE", "최하단임")
                (activity as DeliveryOthersActivity).showScrollLottie(false)
            }
        }
    }

    fun observeContent() {
        viewModel.content.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Re-read on every emission, so with RANDOM_DIALOG each new item may quiz a different
            // bubble.
            val keyUpAndDownRandom = Prefs.getInt(KEY_TALK_UP_DOWN, DOWN_DIALOG)

            keyUpAndDown =
                if (keyUpAndDownRandom == RANDOM_DIALOG) Random().nextInt(2) else keyUpAndDownRandom

            // Clearing views, viewArray and the count together keeps the tags and parity in step
            // for the new bubbles.
            binding.layoutMain.removeAllViews()
            viewArray!!.clear()
            animalDialogCount = 1

            viewModel.setStep(DeliveryOthersActivity.STATE_ANSWERING_EXAMPLE)
            var example = it?.get("main_content") ?: ""
            var example_mean = it?.get("meaning") ?: ""
            // The step is already reset and the old bubbles removed before this early return, so
            // missing or empty main_content leaves an empty dialog.
            if (example.isEmpty() || it == null)
                return@Observer
            CLog.d("GHLEE", "keyUpAndDown - > $keyUpAndDown")
            // UP: the first bubble (main_content) is quizzed and keeps its remove icon, and the
            // quiz is built from main_content and meaning. DOWN: the example bubble is quizzed,
            // and the quiz uses example1 and example1_meaning.
            if (keyUpAndDown == UP_DIALOG) {
                binding.layoutMain.addView(
                    inflateAnimalDialog(
                        example,
                        example_mean,
                        true
                    )
                )
                checkExample(data = it, false)
                binding.containerQuizExample.setExample(
                    example,
                    example_mean
                ) { spanable, correct ->
                    CLog.e("onAnswerChanged: 1")
                    onAnswerChanged(spanable, correct)
                }
            } else {
                binding.layoutMain.addView(
                    inflateAnimalDialog(
                        example,
                        example_mean,
                        false
                    )
                )

                checkExample(data = it, true)
                binding.containerQuizExample.setExample(
                    it["example1"]?:"",
                    it["example1_meaning"]?:""
                ) { spanable, correct ->
                    CLog.e("onAnswerChanged: 2")
                    onAnswerChanged(spanable, correct)
                }
            }
            // The category name fills the label that is visible only in share mode.
            binding.textShare.text = it["category_name"] ?: ""

            observeStep()
            // After 100ms, each bubble except the last gets a listener that starts the next
            // bubble's animation when its own ends, then removes its own listeners. The first
            // bubble is started directly. With two bubbles, the owl plays, then the penguin plays
            // once.
            lifecycleScope.launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    for (i in viewArray!!.indices) {
                        if (i < viewArray.size - 1) {
                            viewArray[i].lottieDialog.addAnimatorListener(object :
                                Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    try {
                                        viewArray[i + 1].lottieDialog.playAnimation()
                                    } catch (e: java.lang.Exception) {
                                    }
                                    viewArray[i].lottieDialog.removeAllAnimatorListeners()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            })
                        }
                        if (i == 0) {
                            viewArray[i].lottieDialog.playAnimation()
                        }
                    }
                    // Scrolls to the top, then after 50ms shows the scroll hint only if there is
                    // more content below.
                    binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
                    delay(50)
                    if (!binding.layoutFunScroll.canScrollVertically(1)) {
                        (activity as DeliveryOthersActivity).showScrollLottie(false)
                    } else {
                        (activity as DeliveryOthersActivity).showScrollLottie(true)
                    }
                }
                // The hint is hidden again about 2.85 seconds later, whatever the scroll position.
                delay(2850)
                withContext(Dispatchers.Main) {
                    (activity as DeliveryOthersActivity).showScrollLottie(false)
                }
            }
        })
    }
    fun observeStep() {
        viewModel.step.observe(viewLifecycleOwner, Observer {
            // The answering step shows the hint and quiz and hides the share buttons. Any other
            // step does the reverse, and reveals the quizzed bubble's full text in the plain
            // colour with no remove icon: main_content for UP, example1 for DOWN.
            if (it == DeliveryOthersActivity.STATE_ANSWERING_EXAMPLE) {
                binding.btnHint.visibility = View.VISIBLE
                binding.containerQuizExample.visibility = View.VISIBLE

                binding.btnFunDownload.visibility = View.GONE
                binding.btnFunShare.visibility = View.GONE
            } else {
                binding.btnFunDownload.visibility = View.VISIBLE
                binding.btnFunShare.visibility = View.VISIBLE

                binding.btnHint.visibility = View.GONE
                binding.containerQuizExample.visibility = View.GONE

                for (viewBinding: ItemDialogAnimalBinding in viewArray) {
                    if (viewBinding.root.tag == keyUpAndDown) {
                        viewBinding.imgRemove.visibility = View.GONE
                        var txt = viewBinding.txtMain
                        txt.setTextColor(resources.getColorStateList(R.color.talk_main_theme2, null))

                        if (viewBinding.root.tag == UP_DIALOG) {
                            viewBinding.txtMain.text =
                                viewModel.content.value?.get("main_content")
                        } else {
                            viewBinding.txtMain.text = viewModel.content.value?.get("example1")
                        }
                    }
                }
            }
        })
    }

    /**
     * Calls setStep(1) and re-resolves the quiz bubble from prefs, which may re-roll a random
     * choice. Every bubble is reset to its full text. Only the quizzed bubble gets the highlight
     * colour and remove icon. The quiz is rebuilt from the matching pair of keys. Nothing else
     * changes when no content is loaded.
     */
    fun updateDifficultyButton() {
        viewModel.setStep(1)

        val keyUpAndDownRandom = Prefs.getInt(KEY_TALK_UP_DOWN, DOWN_DIALOG)

        keyUpAndDown =
            if (keyUpAndDownRandom == RANDOM_DIALOG) Random().nextInt(2) else keyUpAndDownRandom
        val content = viewModel.content.value

        if (content != null) {
            for (viewBinding: ItemDialogAnimalBinding in viewArray) {
                if (viewBinding.root.tag == UP_DIALOG) {
                    viewBinding.txtMain.text = content["main_content"]
                } else {
                    viewBinding.txtMain.text = content["example1"]
                }

                if (viewBinding.root.tag == keyUpAndDown) {
                    viewBinding.imgRemove.visibility = View.VISIBLE
                    viewBinding.txtMain.setTextColor(resources.getColor(R.color.color_review_count, null))

                } else {
                    viewBinding.txtMain.setTextColor(resources.getColor(R.color.talk_main_theme2, null))
                    viewBinding.imgRemove.visibility = View.GONE
                }
            }
            CLog.d("GHLEE", "keyUpAndDown -> $keyUpAndDown")
            if (keyUpAndDown == UP_DIALOG) {
                binding.containerQuizExample.setExample(
                    content["main_content"] ?: "",
                    content["meaning"] ?: ""
                ) { spanable, correct ->
                    CLog.e("onAnswerChanged: H")
                    onAnswerChanged(spanable, correct)
                }
            } else {
                binding.containerQuizExample.setExample(
                    content["example1"] ?: "",
                    content["example1_meaning"] ?: ""
                ) { spanable, correct ->
                    CLog.e("onAnswerChanged: I")
                    onAnswerChanged(spanable, correct)
                }
            }

        }
    }

}
