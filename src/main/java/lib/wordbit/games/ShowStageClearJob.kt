/*
 * Builds and shows the stage-clear screen of the infinite review game: it stores the stage in the
 * activity's screen state, fills a hint word list whose rows open a content popup or change learn
 * level and favorite state, and swaps the visible containers. One MutableStateFlow holds the hint
 * word state. A background load writes the words into it, each user change bumps
 * changeRequestedAt, and HintWordFlowCollector passes the state to the adapter. Jobs kept on the
 * activity are cancelled before new ones start, so calling show again leaves no older collector
 * running.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import lib.page.core.ImageSizeHelper
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import kotlinx.coroutines.flow.MutableStateFlow
import lib.page.core.TimeFormatter
import lib.wordbit.R
import lib.wordbit.data.user.UserRepository
import lib.wordbit.editedlist.ContentPopupActivity

/**
 * review stage 가 끝났을 때 stage 단위로 사용자에게 공을 치하하는 UI.
 *
 * - 축하 Lottie 재생
 * - 다음 스테이지명 채움
 * - correctList 합계 + 소요 시간 표시
 * - fullWordList 를 HintWord 로 변환해 HintWordAdapter 가 보는 상태에 반영
 * - 게임 컨테이너와 level clear 컨테이너 숨김, stage clear 컨테이너 보임
 */
internal class ShowStageClearJob(
    private val activity: AlphaCrossReviewInfinityActivity
) {
    /**
     * Only the Lottie steps run inside runCatching, so a failure there comes back as a failed
     * Result, while an exception in any earlier step still propagates to the caller.
     */
    fun show(): Result<LottieAnimationView> {
        EventLogger.sendEventLog("word_search_infinite_done_review_stage")

        val stageNumber = activity.stage.value
        val screenState = AlphaCrossReviewInfinityActivity.ScreenState.StageClear(
            stageNumber,
            activity.fullWordList.values.map { it.second },
        )
        activity.screenState = screenState

        // Each call makes a fresh state, so words and refresh requests from an earlier stage never
        // reach this adapter.
        val hintWordsState = MutableStateFlow(HintWordsViewModel.State())
        // 학습/즐겨찾기 변경 후 목록을 다시 그리도록 changeRequestedAt 을 갱신한다.
        val refreshHintWords = {
            while (true) {
                val value = hintWordsState.value
                // Retry until compareAndSet returns true so that an update racing with another one is rebuilt
                // from the latest value rather than overwriting it.
                if (hintWordsState.compareAndSet(value, value.copy(changeRequestedAt = System.currentTimeMillis()))) break
            }
        }
        val hintWordAdapter = HintWordAdapter(
            onItemClick = { word ->
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // Words without an item are ignored; the popup gets the item id, the bookmark
                    // icon and the fixed stage tag.
                    word.item?.let { item ->
                        val bundle = Bundle().apply {
                            putInt("item_id", item.itemId)
                            putInt("icon", R.drawable.menu_bookmark_icon)
                            putString("stage", "random_game_hint")
                        }
                        Intent(activity, ContentPopupActivity::class.java).apply {
                            putExtras(bundle)
                            activity.startActivity(this)
                        }
                    }
                }
            },
            onLearnLevelClick = { level, word ->
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    word.item?.let { item ->
                        if (level == word.learnLevel) {
                            UserRepository.instance.deactivateLearnLevelItem(level, item.itemId)
                        } else {
                            UserRepository.instance.insertLevelItem(level, item)
                        }
                        // Runs after the repository write returns, so the redraw it requests can
                        // see the new level.
                        refreshHintWords()
                    }
                }
            },
            onFavoriteClick = { word ->
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    word.item?.let { item ->
                        UserRepository.instance.toggleFavorite(item)
                        refreshHintWords()
                    }
                }
            },
        )
        // 이전 작업을 취소하고 새로 시작한다.
        activity._refreshOnResumeJob?.cancel()
        activity._refreshOnResumeJob = null
        // refreshHintWords is handed to LifecycleRepeatLauncher, which gets the only reference to
        // this call's refresh lambda.
        activity._refreshOnResumeJob = activity.lifecycleScope.launch {
            with(LifecycleRepeatLauncher(activity, refreshHintWords)) { invoke() }
        }
        activity._collectHintWordsJob?.cancel()
        activity._collectHintWordsJob = null
        activity._collectHintWordsJob = activity.lifecycleScope.launch {
            with(HintWordFlowCollector(hintWordsState, hintWordAdapter)) { invoke() }
        }

        activity.binding.stageClearContainer.apply {
            wordList.adapter = hintWordAdapter
            reviewStage.visibility = View.GONE
            nextStage.setOnClickListener { activity.startNextStage() }
            setNextStageName("Stage ${screenState.stageNumber}")
            totalWordCount.text = activity.correctList.size.toString()
            // Elapsed time adds the stored duration to the time since currentStart: 60000 ms
            // stored plus 15000 ms since start formats 75000 ms.
            totalDuration.text =
                TimeFormatter.format(activity.duration + (System.currentTimeMillis() - activity.currentStart))
            // ImageSizeHelper.getItem is called once per id, so the list is built on
            // Dispatchers.IO and not on the main thread.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val hintWords = activity.fullWordList.values.map {
                    val itemId = it.first
                    HintWord(itemId, it.second, item = ImageSizeHelper.getItem(itemId))
                }
                // The words and the timestamp are set in one compareAndSet, so a refresh racing
                // this write is retried on the newest value rather than lost.
                while (true) {
                    val value = hintWordsState.value
                    if (hintWordsState.compareAndSet(
                            value,
                            value.copy(hintWords = hintWords, changeRequestedAt = System.currentTimeMillis())
                        )
                    ) break
                }
            }
            // Applies the binding changes right away, before the container is made visible.
            executePendingBindings()
        }
        activity.binding.playGameContainer.visibility = View.GONE
        activity.binding.stageClearContainer.root.visibility = View.VISIBLE
        activity.binding.levelClearContainer.root.visibility = View.GONE

        return kotlin.runCatching {
            activity.binding.stageClearContainer.congratulationLottie.apply {
                // Stops any running animation first, so each call replays the celebration from its
                // start.
                cancelAnimation()
                clearAnimation()
                playAnimation()
            }
        }
    }
}
