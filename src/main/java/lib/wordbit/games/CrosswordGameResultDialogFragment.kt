package lib.wordbit.games

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.GameRetryEvent
import lib.page.core.ImageSizeHelper
import lib.page.core.Prefs
import lib.page.core.GameRestartPolicy
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGameResultDialogBinding
import java.io.File
import java.io.FileOutputStream
import android.app.Dialog

class CrosswordGameResultDialogFragment : DialogFragment() {

    private var nullableBinding: FragmentCrosswordGameResultDialogBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws.
     */
    private val binding get() = nullableBinding!!
    private val viewModel: CrosswordGameResultViewModel by activityViewModels()
    val hintWordsDialogFragmentTag = "hintWordsDialogFragment"

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result_WithBanner
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false) // Dialog 바깥쪽 터치시 안닫히게 함.

        dialog.window?.apply {
            // 화면 높이에서 상단 70dp 를 뺀 높이
            val barHeight = resources.displayMetrics.heightPixels - (70 * resources.displayMetrics.density).toInt()
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height is the screen minus 70dp, plus the navigation bar. For example, at density 3,
            // 70dp is 210px, so a 2400px screen with a 126px bar gives 2316px, anchored to the
            // bottom.
            params.height = barHeight + navigationBarHeight
            params.gravity = Gravity.BOTTOM
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    val navigationBarHeight: Int
        get() {
            // getIdentifier returns 0 when the system dimension is absent, so the bar height falls
            // back to 0.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentCrosswordGameResultDialogBinding.inflate(inflater, container, false)
        this.nullableBinding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not hold the destroyed view hierarchy.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.sendEventLog("word_search_result_show")
        // Together with setCanceledOnTouchOutside(false), this means the back button cannot close
        // the result dialog either. Only the buttons below leave it.
        dialog?.setCancelable(false)

        // 게임 플레이 횟수 증가
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val pref = Prefs.getPreferences()
            val count = pref.getInt("GAME_PLAY_COUNT", 0)
            // commit = true writes synchronously, which is why this runs on Dispatchers.Default
            // rather than the main thread.
            pref.edit(commit = true) { putInt("GAME_PLAY_COUNT", count + 1) }
        }

        binding.textView9.onThrottleClick {
            viewModel.setIsCapturing(true)
            viewLifecycleOwner.lifecycleScope.launch {
                val rootContainer = requireActivity().findViewById<View>(android.R.id.content)!!

                withContext(Dispatchers.IO) {
                    val context = requireContext()
                    // 화면 캡쳐 후 파일로 저장.
                    val screenshotBitmap = captureScreen(rootContainer, arrayOf(binding.root))
                    saveBitmapToCache(context, screenshotBitmap, "screenshot-${System.currentTimeMillis()}.png")?.let {
                        shareImage(requireContext(), it)
                    }
                    viewModel.setIsCapturing(false)
                }

                EventLogger.sendEventLog("word_search_result_click_to_share")

            }
        }

        binding.textView8.onThrottleClick {
            viewLifecycleOwner.lifecycleScope.launch {
                val fm = parentFragmentManager
                // 이미 열려있다면 무시
                if (fm.findFragmentByTag(hintWordsDialogFragmentTag) != null) return@launch

                try {
                    val hintWords = withContext(Dispatchers.IO) {
                        // Quizzes sharing the same d() collapse to one hint entry, so each answer
                        // index appears once.
                        viewModel.quizMap.values
                            .distinctBy { it.first }
                            .map { quiz ->
                                HintWord(
                                    itemId = quiz.first,
                                    word = quiz.third,
                                    item3 = ImageSizeHelper.getItem(quiz.first),
                                )
                            }
                    }

                    val args = bundleOf(
                        "HINT_WORDS" to hintWords,
                        "SHOULD_CONTROL_AD" to false,
                    )

                    // The hint dialog is added on top of this one, leaving the result dialog in
                    // place.
                    fm.commit {
                        setReorderingAllowed(true)
                        add<HintWordsDialogFragment>(hintWordsDialogFragmentTag, args)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

        }

        binding.textView10.onThrottleClick {
            val activity = requireActivity()
            activity.startActivity(Intent(requireContext(), LeaderBoardActivity::class.java))
            activity.finish()
            EventLogger.sendEventLog("word_search_result_click_to_leader")
        }

        binding.goToHome.onThrottleClick {
            val activity = requireActivity()
            EventLogger.sendEventLog("word_search_result_click_to_home")
            // The dialog is dismissed before the activity finishes, so it is not torn down as part
            // of the finishing activity.
            dismiss()
            activity.finish()
        }

        binding.leaderBtn.onThrottleClick {
            val activity = requireActivity()
            activity.startActivity(Intent(requireContext(), LeaderBoardActivity::class.java))
            activity.finish()
            EventLogger.sendEventLog("word_search_result_click_to_leader")
        }

        binding.shareBtn.onThrottleClick {
            viewLifecycleOwner.lifecycleScope.launch {
                val rootContainer = requireActivity().findViewById<View>(android.R.id.content)!!

                withContext(Dispatchers.IO) {
                    val context = requireContext()
                    // 화면 캡쳐 후 파일로 저장.
                    val screenshotBitmap = captureScreen(rootContainer, arrayOf(binding.root))
                    saveBitmapToCache(context, screenshotBitmap, "screenshot-${System.currentTimeMillis()}.png")?.let {
                        shareImage(requireContext(), it)
                    }
                    viewModel.setIsCapturing(false)
                }

                EventLogger.sendEventLog("word_search_result_click_to_share")
            }
        }

        binding.retry.onThrottleClick {
            (activity as? BaseActivity2)?.let { activity ->
                activity.showNativeAd("game_choose_move") {
                    viewModel.onClickRetryGame()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED. Events arriving
            // while stopped are not handled here until it resumes.
            viewModel.eventChannelFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default).collect { event ->
                    when (event) {
                        CrosswordGameResultViewModel.Event.Retry -> {
                            // When recreation is allowed, the same activity restarts in place.
                            // Otherwise the activity finishes and a GameRetryEvent is posted so
                            // the retry is handled elsewhere.
                            if (GameRestartPolicy.canRestart()) {
                                activity?.recreate()
                                dismiss()
                                EventLogger.sendEventLog("word_search_result_click_to_retry")
                            } else {
                                dismiss()
                                activity?.finish()
                                EventBus.getDefault().post(GameRetryEvent())
                            }
                        }

                        else -> {}
                    }
                }
        }


        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Only the first ResultDialogEventWrapper is handled. first() then cancels the
            // collection, so each dialog view submits at most one score.
            viewModel.resultFlow
                .filterIsInstance<ResultDialogEvent.ResultDialogEventWrapper>()
                .first().let { event ->
                    when (event.value) {
                        is ResultState.Score -> {
                            ScoreStore.submitScore(event.value.data)
                        }
                        // 최고 점수일 때 등록 전후 순위 차이 계산
                        is ResultState.NewBest -> {


                            val name = Prefs.getString("GAME_NICK", "")
                            // The rank is read before and after the score is submitted so the
                            // change can be measured. For example, a rank of 12 before and 9 after
                            // gives rankUpCount 3.
                            val initRank = ScoreStore.getRankInPackage(name!!)

                            // 저장 시도
                            ScoreStore.submitScore(event.value.data)

                            val afterRank = ScoreStore.getRankInPackage(name!!)
                            val newEvent = ResultDialogEvent.ResultDialogEventWrapper(
                                event.value.copy(
                                    rankUpCount = initRank - afterRank,
                                    isFirst = initRank == -1
                                )
                            )
                            // Only NewBest sends an updated state back to the view model. Score is
                            // submitted without any rank lookup.
                            viewModel.loadRank(newEvent)
                        }

                        ResultState.Empty -> {}
                    }
                }

        }
    }

    private suspend fun captureScreen(rootView: View, referenceViews: Array<View>): Bitmap {
        // The output bitmap matches the content root's size. Layers are drawn in order: screen,
        // dim overlay, logo, then the centred dialog on top.
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // drawToBitmap touches the view hierarchy, so it runs on the main thread even though this
        // function is called from IO.
        withContext(Dispatchers.Main) {
            rootView.drawToBitmap().let { viewBitmap ->
                canvas.drawBitmap(viewBitmap, 0f, 0f, null)
            }
        }
        // 반투명 검은색 박스 추가
        val backgroundPaint = Paint().apply {
            // ARGB with alpha 0x52 (82 of 255) gives a black overlay of roughly 32% over the
            // captured screen.
            color = 0x52000000
        }
        canvas.drawRect(0f, 0f, rootView.width.toFloat(), rootView.height.toFloat(), backgroundPaint)

        // WordBit 로고 그리기
        ResourcesCompat.getDrawable(requireContext().resources, R.drawable.report_wordbit_icon, null)
            ?.toBitmap()
            ?.let { wordBitImage ->
                val wordBitPaint = Paint()
                // 오른쪽 하단에 배치하기 위한 X, Y 좌표 계산
                val wordBitX = (bitmap.width - wordBitImage.width).toFloat()
                val wordBitY = (bitmap.height - wordBitImage.height).toFloat()

                canvas.drawBitmap(wordBitImage, wordBitX, wordBitY, wordBitPaint)
            }

        // 각 기준 View를 캡쳐해서 결과 비트맵의 중앙에 삽입
        for (referenceView in referenceViews) {
            val viewBitmap = withContext(Dispatchers.Main) { referenceView.drawToBitmap() }

            // 결과 비트맵의 중앙 좌표
            val centerX = bitmap.width / 2
            val centerY = bitmap.height / 2

            // View Bitmap의 중앙 좌표
            val viewCenterX = viewBitmap.width / 2
            val viewCenterY = viewBitmap.height / 2

            // 중앙에 View를 배치하기 위한 X, Y 좌표 계산
            val x = centerX - viewCenterX
            val y = centerY - viewCenterY

            canvas.drawBitmap(viewBitmap, x.toFloat(), y.toFloat(), null)
        }

        return bitmap
    }

    private fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File? {
        val fileDirectory = File(context.externalCacheDir, "my_images/")
        fileDirectory.mkdirs() // 폴더 생성

        // Any failure opening or writing the file yields null, and the caller then skips sharing.
        return runCatching {
            val file = File(fileDirectory, "$fileName.png")
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            file
        }.getOrNull()
    }

    private fun shareImage(context: Context, imageFile: File) {
        // FileProvider를 사용하여 파일을 공유 가능한 Uri로 변환
        val imageUri: Uri =
            FileProvider.getUriForFile(context, context.packageName + ".provider", imageFile)

        // 공유를 위한 Intent 생성
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // This grants the receiving app temporary read access to the content URI. Without it,
            // the target cannot open the image.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // 공유 창을 실행
        context.startActivity(Intent.createChooser(shareIntent, "share image"))
    }


    /**
     * These are the fields shared by every result the dialog can show. Score and NewBest add their
     * own per-case values.
     */
    sealed class ResultState {
        // Scoring 공통.
        abstract val bestScore: Long
        abstract val stageCount: Int
        abstract val answeredWords: List<CrosswordUi.Word>
        abstract val elapsedTime: String
        abstract val maxCombo: Int
        abstract val data: LeaderBoardActivity.ScoreEntry

        data class Score(
            val currentScore: Long,      // 이번 판 점수
            override val bestScore: Long,               // bestScore
            override val stageCount: Int,
            override val answeredWords: List<CrosswordUi.Word>,
            override val elapsedTime: String,
            override val maxCombo: Int,
            override val data: LeaderBoardActivity.ScoreEntry
        ) : ResultState()

        data class NewBest(
            val rankUpCount: Int,
            val isFirst: Boolean,
            override val bestScore: Long,
            override val stageCount: Int,
            override val answeredWords: List<CrosswordUi.Word>,
            override val elapsedTime: String,
            override val maxCombo: Int,
            override val data: LeaderBoardActivity.ScoreEntry
        ) : ResultState()

        /**
         * This is a placeholder state with zero or empty values. The result handler ignores it and
         * submits nothing.
         */
        object Empty : ResultState() {
            override val bestScore: Long = 0L
            override val stageCount: Int = 0
            override val answeredWords: List<CrosswordUi.Word> = emptyList()
            override val elapsedTime: String = ""
            override val maxCombo: Int = 0
            override val data: LeaderBoardActivity.ScoreEntry = LeaderBoardActivity.ScoreEntry()
        }
    }

}
