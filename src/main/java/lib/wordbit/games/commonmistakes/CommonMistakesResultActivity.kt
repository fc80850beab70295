/*
 * Shows the outcome of one common-mistakes question. onCreate reads the question data, correctness
 * flag, combo count and mascot from the launching intent. It then colors the screen, fills the
 * text views through initView and plays the chosen mascot's correct or incorrect animation.
 * initGame, an override of the GameActivity hook, loads the game config, sets up the native ad and
 * preloads downloaded resources, feeding sound effects into a SoundPoolManager and starting
 * looping background music on completion. The next button returns the launching intent with
 * RESULT_OK, while the back button and system back post a FinishEvent before closing.
 */
package lib.wordbit.games.commonmistakes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import org.greenrobot.eventbus.EventBus
import lib.page.core.MarkupSpanner
import lib.page.core.Mascot
import lib.page.core.Prefs
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.ActivityMistakesResultBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.GameResourceDownloader
import lib.wordbit.games.SoundPoolManager
import lib.wordbit.games.database.GameDBHelper

class CommonMistakesResultActivity : GameActivity() {
    private lateinit var binding: ActivityMistakesResultBinding
    /**
     * Question record from the "mistakeData" extra. It stays null when the extra is absent, and
     * then initView leaves the question and answer views as inflated.
     */
    var crrData: GameDBHelper.MistakeData? = null
    var isCorrect: Boolean = false
    var combo: Int = 0
    /**
     * Picks both the animation view and the highlight color of the correct answer. It is Penguin
     * unless the intent carries a valid Mascot.
     */
    var option: Mascot = Mascot.Penguin

    /**
     * Volatile because the player is created and replaced from coroutines on Dispatchers.IO but
     * released on the main thread in onDestroy.
     */
    @Volatile
    private var mediaPlayer: MediaPlayer? = null

    // 효과음용 오디오 속성
    private val audioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }

    /**
     * Lazy, so the pool is built on the first load from a download callback rather than at
     * construction, using the game-usage attributes above.
     */
    private val soundPoolManager by lazy {
        SoundPoolManager(this, audioAttributes, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMistakesResultBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        setContentView(binding.getRoot())

        // initConfig runs off the main thread, and the intent parsing and view setup below do not
        // wait for it.
        lifecycleScope.launch(Dispatchers.IO) {
            initConfig()
        }

        // API 33 added the class-typed getParcelableExtra overload, and older versions use the
        // untyped form.
        if (Build.VERSION.SDK_INT >= 33) {
            crrData =
                getIntent().getParcelableExtra<GameDBHelper.MistakeData?>(
                    "mistakeData",
                    GameDBHelper.MistakeData::class.java
                )
        } else {
            crrData = getIntent().getParcelableExtra<GameDBHelper.MistakeData?>("mistakeData")
        }
        isCorrect = getIntent().getBooleanExtra("isCorrect", false)
        combo = getIntent().getIntExtra("combo", 0)

        // A missing extra falls back to Penguin. On older APIs, an extra that is not a Mascot also
        // falls back, because the as? cast yields null.
        option = (if (Build.VERSION.SDK_INT >= 33)
            getIntent().getSerializableExtra("option", Mascot::class.java)
        else
            getIntent().getSerializableExtra("option") as? Mascot)
            ?: Mascot.Penguin

        if (isCorrect) {
            EventLogger.sendEventLog("common_mistakes_result_correct")
        } else {
            EventLogger.sendEventLog("common_mistakes_result_incorrect")
        }

        if (isCorrect) binding.confetti.playAnimation()
        else binding.confetti.clearAnimation()

        // Correct and incorrect results get different background colors. Each color is applied to
        // both the root and the next-button container so the two match.
        if (isCorrect) {
            binding.rootContainer.setBackground(ColorDrawable(Color.parseColor("#1b2f49")))
            binding.nextBtnContainer.setBackground(ColorDrawable(Color.parseColor("#1b2f49")))
        } else {
            binding.rootContainer.setBackground(ColorDrawable(Color.parseColor("#25262b")))
            binding.nextBtnContainer.setBackground(ColorDrawable(Color.parseColor("#25262b")))
        }

        // Must follow the intent parsing, since initView reads isCorrect, combo, option and
        // crrData.
        initView()

        when (option) {
            Mascot.Owl -> {
                binding.owlImg.clearAnimation()
                if (isCorrect) binding.owlImg.setAnimation(R.raw.common_mistakes_correct_owl)
                else binding.owlImg.setAnimation(R.raw.common_mistakes_incorrect_owl)

                // Progress is capped at 0.99, and the clip plays once and then repeats twice,
                // three runs in all.
                binding.owlImg.setMaxProgress(0.99f)
                binding.owlImg.setRepeatCount(2)
                binding.owlImg.playAnimation()
            }

            Mascot.Penguin -> {
                binding.penguinImg.clearAnimation()
                if (isCorrect) binding.penguinImg.setAnimation(R.raw.common_mistakes_correct_penguin)
                else binding.penguinImg.setAnimation(R.raw.common_mistakes_incorrect_penguin)

                binding.penguinImg.setMaxProgress(0.99f)
                binding.penguinImg.setRepeatCount(2)
                binding.penguinImg.playAnimation()
            }
        }

        // Returns the same intent that launched this screen, with an added extra, as the RESULT_OK
        // result. Unlike back, no FinishEvent is posted.
        binding.nextBtn.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_result_next")
            getIntent().putExtra("result_key", "Some result")
            setResult(RESULT_OK, getIntent())
            finish()
        }
        // Posts FinishEvent for CommonMistakesActivity subscribers before closing, matching
        // onBackPressed.
        binding.back.onThrottleClick {
            EventBus.getDefault().post(CommonMistakesActivity.FinishEvent())
            finish()
        }
    }

    fun initView() {
        binding.resultText.text =
            getString(if (isCorrect) R.string.game_common_mistakes_result_correct else R.string.game_common_mistakes_result_wrong)
        binding.comboText.text = combo.toString()

        crrData?.let {
            binding.questionText.text = it.question
            // Each bare <fg> tag is given the mascot's highlight color before MarkupSpanner parses
            // it. The correct answer is therefore tinted per mascot, while the other sections use
            // one fixed color.
            var s: CharSequence? =
                it.correct?.replace("<fg>", "<fg:" + option.highlightColor() + ">")
                    ?.let { text -> MarkupSpanner.parseMarkupDefault(text) }
            binding.correctText.text = s

            // The explanation is shown as plain text, and its title is hidden when the text is
            // null or empty.
            s = it.explanation
            binding.explanationTitle.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.explanationText.text = it.explanation

            s = it.examples?.replace("<fg>", "<fg:#93ffd9>")
                ?.let { text -> MarkupSpanner.parseMarkupDefault(text) }

            binding.examplesTitle.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.examplesText.text = it.examples?.replace("<fg>", "<fg:#93ffd9>")
                ?.let { text -> MarkupSpanner.parseMarkupDefault(text) }

            // The confusion and similar sections follow the same pattern: the parsed result
            // decides the title's visibility and is then shown.
            s = it.confusion?.replace("<fg>", "<fg:#93ffd9>")
                ?.let { text -> MarkupSpanner.parseMarkupDefault(text) }

            binding.confusionTitle.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.confusionText.text = s

            s = it.similar?.replace("<fg>", "<fg:#93ffd9>")
                ?.let { text -> MarkupSpanner.parseMarkupDefault(text) }

            binding.similarTitle.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.similarText.text = s
        }

        // Only the chosen mascot's animation view stays visible, and the other is set to GONE.
        when (option) {
            Mascot.Owl -> {
                binding.penguinImg.visibility = View.GONE
                binding.owlImg.visibility = View.VISIBLE
            }

            Mascot.Penguin -> {

                binding.penguinImg.visibility = View.VISIBLE
                binding.owlImg.visibility = View.GONE
            }
        }
    }

    override fun initGame() {
        // config must be set before initAd, which reads its game type.
        config = gamesConfig.current()
        initAd()
        GameResourceDownloader.preloadResources(
            coroutineScope = lifecycleScope,
            jsonURL = GameResourceDownloader.MISTAKE_URL,
            callback = object : GameResourceDownloader.DownloadCallback {
                // Called per downloaded resource name, and each one is loaded into the sound pool
                // on the IO dispatcher.
                override fun onReady(name: String) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        soundPoolManager.load(name)
                    }
                }

                // On completion, the background track path stored under mistake_bgm is opened as a
                // looping media player at 30 percent volume.
                override fun onComplete() {
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val filePath = Prefs.getString("mistake_bgm", null)
                            val mp3File = File(filePath)
                            // Any earlier player is released before being replaced, so a repeated
                            // onComplete does not leave a second one still playing.
                            mediaPlayer?.release()
                            // 음악을 로드하고 플레이어를 초기화
                            // create()는 이미 prepared 된 MediaPlayer를 생성함
                            mediaPlayer = MediaPlayer.create(
                                this@CommonMistakesResultActivity,
                                Uri.fromFile(mp3File)
                            ).apply {
                                // AudioAttributes는 Usage와 ContentType를 제공
                                val attributes = AudioAttributes.Builder()
                                    // USAGE_MEDIA는 음악, 게임 BGM 등에 적합
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    // CONTENT_TYPE_MUSIC은 음악, 오디오 스트림임을 명시
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                                setAudioAttributes(attributes)
                                isLooping = true  // 배경 음악은 보통 반복 재생
                            }


                            // When BGM_ENABLED is false the coroutine returns here, so the player
                            // exists but is never started. The setting defaults to enabled.
                            if (Prefs.getBoolean("BGM_ENABLED", true)) {
                                mediaPlayer?.setVolume(0.3f, 0.3f)  // 볼륨 설정 (0.0f ~ 1.0f)
                            } else return@launch
                            mediaPlayer?.apply {
                                // The isPlaying check keeps start from being called on a player
                                // that is already running.
                                if (!isPlaying) {
                                    start()
                                }
                            }
                        } catch (e: Exception) {
                        } catch (t: Throwable) {
                        }
                    }
                }
            })
    }

    fun initAd() {
        // Game types 2 and 3 hide the native ad view and return before any ad request.
        val gameType = config.gameType()
        // 게임 유형 2, 3에서는 네이티브 광고를 표시하지 않음
        if (gameType == 2 || gameType == 3) {
            binding.rectNativeAdView.setVisibility(View.GONE)
            return
        }

        // runCatching swallows any failure in this block, leaving the views in whatever visibility
        // was set before it.
        runCatching {
            rectAdController?.destroy()
            binding.adRectangle.root.setVisibility(View.GONE)

            // 네이티브 미드광고 키 확인
           openAdConfig?.interstitionNativeAd?.keyset?.get("delivery_quiz_mid")?.let { keyset ->
                binding.rectNativeAdView.setVisibility(View.GONE)

                // 네이티브 광고 요청
                binding.rectNativeAdView.requestAd("delivery_quiz_mid", keyset, object :
                    NativeAdmobView.LoadCallback {
                    // The ad view stays hidden until a load succeeds, and it is hidden again on
                    // failure.
                    override fun onLoaded() {
                        binding.rectNativeAdView.setVisibility(View.VISIBLE)
                    }

                    override fun onFail() {
                        binding.rectNativeAdView.setVisibility(View.GONE)
                    }
                })
            } ?: run {
                // With no keyset for delivery_quiz_mid, no request is made and the view stays
                // hidden.
                binding.rectNativeAdView.setVisibility(View.GONE)
            }
        }
    }

    override fun onDestroy() {
        // The player is released and cleared before the base teardown, so the looping music stops
        // with the screen.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * System back posts the same FinishEvent as the back button before the default handling closes
     * the screen.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(CommonMistakesActivity.FinishEvent())
        super.onBackPressed()
    }
}
