/*
 * Runs a sentence-building quiz screen over one item's example sentences. On create it passes an
 * item id to ExampleQuizViewModel, which splits the item into lists, and then asks it for the
 * first example. Each ExampleQuiz posted to the view model's example LiveData resets the result
 * panel and loads orderingView. orderingView reports the assembled answer through answerListener,
 * which grades it against the expected text. The Done button expands the bottom-sheet result, and
 * its next button collapses the sheet and requests another example, finishing the activity when
 * none is left or when errorOccur turns true.
 */
package lib.wordbit.quiz

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lib.page.core.BaseActivity2
import lib.page.core.ExampleQuizType
import lib.page.core.ImageSizeHelper
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivityExampleGameBinding

class ExampleGameActivity : BaseActivity2() {

    lateinit var binding: ActivityExampleGameBinding
    lateinit var viewModel: ExampleQuizViewModel
    /**
     * Bound to fieldBottomSheet in onCreate; only the Done and next buttons change its state.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Handed to orderingView, which calls it with the answer built so far and whether it was
     * submitted; every call mirrors the text into textAnswer, but grading happens only when enter
     * is true.
     */
    val answerListener: (SpannableStringBuilder, Boolean) -> Unit = { answer, enter ->
        CLog.e("onAnswerChanged: I")
        binding.textAnswer.text = answer
        if (enter) {
            viewModel.example.value?.let {
                val strAnswer = MarkupSpanner.stripTags(answer.toString())
                // For TYPE_MEAN the player rebuilds the meaning, so the expected text is mean; for
                // every other type it is the example sentence.
                val strExample = MarkupSpanner.stripTags(
                        if (it.type != ExampleQuizType.TYPE_MEAN)
                            it.example
                        else
                            it.mean
                )
                binding.textMyAnswer.text = strAnswer
                // Both sides pass through stripTags and trim, then TextUtils.equals compares them
                // exactly and case-sensitively; e.g. "Hello world " matches "Hello world" but
                // "hello world" does not.
                if (TextUtils.equals(strAnswer.trim().toString(), strExample.trim().toString())) {
                    // The observer resets the panel to the wrong state for each new example, so
                    // only a matching submission turns it to the right state.
                    binding.imgResult.setImageResource(R.drawable.ic_right_answer)
                    binding.fieldResult.setBackgroundColor(getColor(R.color.point_color))
                } else {
                    binding.imgResult.setImageResource(R.drawable.ic_wrong_answer)
                    binding.fieldResult.setBackgroundColor(getColor(R.color.quiz_result_bg_wrong))
                }
            }
        }
    }

    /**
     * Grays all three difficulty icons, then tints only the one matching QuizLevel's current
     * difficulty; any other value leaves all three gray.
     */
    private fun adaptDifficultyViews() {
        val defaultColor = ThemeUtil.getDefaultGrayColor()
        binding.iconDifficultyEasy.setColorFilter(defaultColor)
        binding.iconDifficultyNormal.setColorFilter(defaultColor)
        binding.iconDifficultyHard.setColorFilter(defaultColor)
        val difficulty = QuizLevel.getDifficulty()
        val primaryColor = ThemeUtil.getPrimaryColor()
        when (difficulty) {
            QuizLevel.Difficulty.EASY ->
                binding.iconDifficultyEasy.setColorFilter(primaryColor)
            QuizLevel.Difficulty.NORMAL ->
                binding.iconDifficultyNormal.setColorFilter(primaryColor)
            QuizLevel.Difficulty.HARD ->
                binding.iconDifficultyHard.setColorFilter(primaryColor)
            else -> {
            }
        }
    }

    /**
     * Applies ThemeUtil colors and fonts to the bars, buttons and progress tint; called last in
     * onCreate.
     */
    private fun applyTheme() {
        binding.adLayout.adContainer.setBackgroundColor(ThemeUtil.getActionBarColor())
        binding.title.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.btnDone.background = ThemeUtil.getItemPressDrawable()
        TextUtil.applyFontFromAsset(binding.btnDone, "font/Quicksand-Bold.ttf")
        ThemeUtil.applyDialogButtonStyle(binding.btnCancel)
        ThemeUtil.applyDialogButtonStyle(binding.btnMyResultNext)
        binding.progressBar.progressTintList =
                ColorStateList.valueOf(ThemeUtil.getStatusBarColor())
    }

    private fun initListener() {
        // A true errorOccur, set when the item's data cannot be read as words, closes the screen.
        viewModel.errorOccur.observe(this, Observer { isError ->
            if (isError == true) {
                finish()
            }
        })
        // Runs for every ExampleQuiz posted, both from requestExample and from
        // changeNoneVoiceMode's type switch.
        viewModel.example.observe(this, Observer {
            EventLogger.sendEventLog("example_game_show")
            CLog.e("meanStr : " + it.mean)
            // A blank mean leaves the view model only the voice type, so the mode switch is
            // hidden.
            binding.btnChangeMode.visibility =
                    if (it.mean.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            // requestExample increments exampleIndex before posting, so current is 1-based; with 5
            // rows the first example shows 1/5 and the fifth shows 5/5 with the done label.
            val total = viewModel.mRawExampleList?.size ?: 0
            val current = viewModel.exampleIndex
            // next button txt
            if (total == current) {
                binding.btnMyResultNext.text = getString(R.string.done)
            }
            // progress
            binding.progressBar.max = total
            binding.progressBar.progress = current
            binding.textProgress.text = "$current/$total"
            binding.imgResult.setImageResource(R.drawable.ic_wrong_answer)
            binding.fieldResult.setBackgroundColor(getColor(R.color.quiz_result_bg_wrong))
            binding.textExample.text = MarkupSpanner.stripTags(it.example)
            binding.textMean.text = it.mean
            binding.textMyAnswer.text = ""
            binding.textQuizMean.text = it.mean

            // TYPE_MEAN shows the example as the prompt, because the answer is the meaning.
            // TYPE_VOICE hides the text prompt and offers TTS instead.
            when (it.type) {
                ExampleQuizType.TYPE_NORMAL -> {
                    binding.textTodo.text = getString(R.string.label_translate_sentence)
                    binding.textQuizMean.visibility = View.VISIBLE
                    binding.btnTts.visibility = View.GONE
                    binding.textQuizMean.text = it.mean
                }
                ExampleQuizType.TYPE_MEAN -> {
                    binding.textTodo.text = getString(R.string.label_translate_sentence)
                    binding.textQuizMean.visibility = View.VISIBLE
                    binding.btnTts.visibility = View.GONE
                    binding.textQuizMean.text = it.example
                }
                ExampleQuizType.TYPE_VOICE -> {
                    binding.textTodo.text = getString(R.string.label_example_voice_desc)
                    binding.textQuizMean.visibility = View.GONE
                    binding.btnTts.visibility = View.VISIBLE
                }
                else -> {
                }
            }
            // orderingView receives both strings and the type and builds the puzzle; it reports
            // back through answerListener.
            binding.orderingView.setExampleWithType(it.type, it.example, it.mean, answerListener)
        })
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.imgRemove.setOnClickListener {
            binding.orderingView.undoLastAnswer()
        }
        binding.btnHint.setOnClickListener {
            // The clicked view is passed to clearWrongAnswers as well.
            binding.orderingView.clearWrongAnswers(it)
        }
        // Only reveals the result sheet; the verdict was already set by answerListener when the
        // answer was submitted.
        binding.btnDone.setOnClickListener {
            EventLogger.sendEventLog("example_game_check")
            binding.fieldBottomSheet.visibility = View.VISIBLE
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Collapses the sheet before loading, so the next example starts with the result hidden.
        binding.btnMyResultNext.setOnClickListener {
            binding.fieldBottomSheet.visibility = View.GONE
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            loadNext()
        }
        binding.btnTts.setOnClickListener {
            viewModel.example.value?.let {
                ItemActionLogger.getInstance().speak(it.example)
            }
        }
        binding.btnResultTts.setOnClickListener {
            viewModel.example.value?.let {
                ItemActionLogger.getInstance().speak(it.example)
            }
        }
        adaptDifficultyViews()
        // Cycles the difficulty EASY to NORMAL to HARD and back to EASY, stores it, retints the
        // icons and reloads the current example into orderingView without passing its type.
        binding.layoutButtonDifficulty.setOnClickListener {
            val levelHolder = QuizLevel
            var d = levelHolder.getDifficulty()
            d = when (d) {
                QuizLevel.Difficulty.EASY ->
                    QuizLevel.Difficulty.NORMAL
                QuizLevel.Difficulty.NORMAL ->
                    QuizLevel.Difficulty.HARD
                QuizLevel.Difficulty.HARD ->
                    QuizLevel.Difficulty.EASY
                else -> d
            }
            levelHolder.setDifficulty(d)
            adaptDifficultyViews()
            viewModel.example.value?.let {
                binding.orderingView.setExample(it.example, it.mean, answerListener)
            }
        }
        binding.btnChangeMode.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // The view model re-posts the same example with a different type, which re-runs the
        // example observer.
        binding.btnChangeMode.setOnClickListener {
            viewModel.changeNoneVoiceMode()
        }
    }

    /**
     * requestExample returns false when the rows are used up, the next row is blank or reading
     * fails; in every such case the screen closes.
     */
    fun loadNext() {
        if (!viewModel.requestExample())
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_example_game)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ExampleQuizViewModel::class.java)
        behavior = BottomSheetBehavior.from(binding.fieldBottomSheet)
        // With no item_id extra the current item from ImageSizeHelper is used; if that is null
        // too, the lists stay empty and loadNext finishes at once.
        val id = intent.getIntExtra("item_id", -1)
        if (id == -1) {
            val item = ImageSizeHelper.getCurrentItem()
            item?.let {
                viewModel.initId(it.itemId)
            }
        } else {
            viewModel.initId(id)
        }
        initListener()
        loadNext()
        // The native ad keyset is looked up under "example_game"; if any step of the lookup yields
        // null, the ad view is hidden.
        var nativeAdModel: FirebaseOpenAdConfig.KeysetModel? = null
        getOpenAdConfig()?.let {
            it.getInterstitionNativeAd()?.getKeyset()?.let {
                nativeAdModel = it.get("example_game")
            }
        }
        val m = nativeAdModel
        if (m != null) {
            binding.rectNativeAdView.loadAd("example_game", m)
        } else {
            binding.rectNativeAdView.visibility = View.GONE
        }
        // Returning true consumes every touch on the sheet's own area, so those touches do not
        // reach the views behind it.
        binding.fieldBottomSheet.setOnTouchListener { v, event -> true }
        applyTheme()
    }
}
