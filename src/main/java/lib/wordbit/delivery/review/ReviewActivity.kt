package lib.wordbit.delivery.review

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel
import lib.wordbit.setting.others.DialogDeliverySetting

class ReviewActivity {
    private fun clearCoverItems() {
        lifecycleScope.launch {
            viewModel.clearCovers()
        }
    }

    private fun moveToNextReviewGroup() {
        lifecycleScope.launch {
            viewModel.moveToNext()
        }
    }

    private fun clearCoverItemsAndLoad() {
        lifecycleScope.launch {
            viewModel.clearCovers() // 커버를 제거한다.
        }
    }

    private fun showReviewCount(message: String, index: Int) {
        binding.containerReviewCount.textReviewCountTitle.text = message
        // The count container is updated only after the title text animation finishes.
        TextJoiner.animateText(binding.containerReviewCount.textReviewCountTitle) {
            TextJoiner.update(binding.containerReviewCount)
        }
    }

    private fun createSelectDialogCallback() =
        { reviewTypeValue: Int?, selectedPosition: Int ->
            if (reviewTypeValue != null) {

                // 표시할 단어가 있는지 여부를 확인
                when (reviewTypeValue) {
                    DateReviewStore.getTypeSixth() -> {
                        DialogDeliverySetting().show(supportFragmentManager, "DialogSettingReview")
                    }

                    DateReviewStore.getTypeFifth() -> {
                        // The interval list is loaded off the main thread on the default
                        // dispatcher.
                        lifecycleScope.launch(context = Dispatchers.Default) {
                            viewModel.loadIntervalList(false)
                        }
                    }

                    else -> {
                        // Position 0 with any type but the fourth counts as having nothing to
                        // review, so only a toast is shown and no list load is started.
                        if (selectedPosition != 0 || reviewTypeValue == DateReviewStore.getTypeFourth()) {
                            lifecycleScope.launch(Dispatchers.Default) {
                                viewModel.loadTypeList(value = reviewTypeValue)
                            }
                        } else {
                            ToastUtil2.message(
                                getString(R.string.review_empty_message),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            }
            selectDialog = null
        }

    private fun reloadData() {
        lifecycleScope.launch {
            viewModel.loadIntervalList(false)
        }
    }

    private fun loadDataIfEmpty() {
        lifecycleScope.launch {
            CLog.w("[uit] load Data")
            // Only loads when the list is showing but has never been given an adapter, so a
            // visible list already filled is not reloaded.
            if (binding.recyclerView.isVisible && binding.recyclerView.adapter == null) {
                loadData()
            }
        }
    }

    private fun collectEventsStream() {
        // Collection pauses while the activity is below STARTED, so events are not handled against
        // a stopped screen.
        lifecycleScope.launchWhenStarted {
            viewModel.mEvents.collect {
                handleEvent(it)
            }
        }
    }

    private fun showTooltip() {
        lifecycleScope.launchWhenStarted {
            // The tooltip stays visible for 5 seconds (5 * 1000 ms); if the activity stops first,
            // the wait resumes on the next start.
            delay(5 * 1000L /* 5초 대기 후 툴팁 숨김 */)
            binding.containerBottom.tooltip.visibility = View.GONE
        }
    }
}
