/*
 * Shows one review entry in a RecyclerView as a card whose word or meaning starts hidden, and lets
 * the user reveal it, open its detail popup, bookmark it and set one of three learn levels. Taps
 * report to the adapter through onItemClick with a revealed flag and the adapter position. bind
 * copies the entry into the binding, and the click listeners read it back from binding.holderItem.
 * Button states are read back from UserRepository through updateButtons after each bind and each
 * level change.
 */
package lib.wordbit.delivery.review

import android.os.Bundle
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.Prefs
import lib.page.core.ReviewHolderItem
import lib.page.core.TextJoiner
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserRepository
import lib.wordbit.databinding.LayoutReviewItemBinding

/**
 * Click listeners are set once in init and read the current entry from binding.holderItem at click
 * time, so they stay correct when the holder is recycled and rebound.
 */
class ReviewItemHolder(
    val binding: LayoutReviewItemBinding,
    onItemClick: (Boolean, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // A tap works in two steps: the first tap on a covered entry reveals it, and any later tap
        // opens the detail popup.
        binding.root.setOnClickListener { view ->
            if (binding.holderItem?.isCovered == true) {
                binding.coverWord.visibility = View.GONE
                binding.coverMean.visibility = View.GONE
                binding.imageNext.visibility = View.VISIBLE
                binding.textDate.visibility = View.VISIBLE
                // Pronunciation is on unless the stored setting is false, since the default passed
                // is true.
                if (Prefs.getBoolean(ReviewActivity.getUserSettingReviewSound(), true)) {
                    try {
                        // The mime type is read before launching, so the IO coroutine uses the
                        // value from tap time even if the holder is rebound meanwhile.
                        val mimetypeId: Int? = binding.holderItem?.item?.mimetypeId
                        binding.holderItem?.let { holder ->
                            holder.item?.displayTitle?.let { s ->
                                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                                    // Entries whose mime type is 3000 are revealed without
                                    // speaking the title; a null mime type still speaks.
                                    if (mimetypeId == null || mimetypeId != 3000) {
                                        ItemActionLogger.getInstance().speak(s)
                                    }
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
                // Clearing the flag on the shared holder item sends the next tap to the detail
                // branch and keeps the entry uncovered when bind runs again.
                binding.holderItem?.isCovered = false
                binding.containerBtnStudy.visibility = View.VISIBLE
                // true tells the adapter this tap revealed the entry rather than opening details.
                onItemClick(true, absoluteAdapterPosition)
            } else {
                // Nothing happens here when the holder item or its item is null.
                binding.holderItem?.item?.let {
                    onItemClick(false, absoluteAdapterPosition)

                    // The bundle keys are what showItemDetail receives; the item id picks the
                    // entry and stage marks the popup as opened from review.
                    Bundle().apply {
                        putInt("item_id", it.itemId)
                        putInt("icon", R.drawable.search_white)
                        putInt("title", R.string.woridbit_review)
                        putString("stage", "review_popup")
                    }.also {
                        AppSettings.showItemDetail(it)
                    }
                }
            }
        }
        // Favorite toggle: nothing changes when there is no bound item or no local copy of it.
        binding.btnFavorite.setOnClickListener { view ->
            val item = binding.holderItem?.item ?: return@setOnClickListener

            val localItem = ImageSizeHelper.getItem(item.itemId) ?: return@setOnClickListener

            val isAdded = UserRepository.instance.toggleFavorite(localItem)

            TextJoiner.animateClick(view)
            // The button state follows the toggle result, so true means the item is now a
            // favorite.
            view.isSelected = isAdded

            if (isAdded) {
                ToastUtil2.messageTop(R.string.bookmark_saved, 0)
            } else {
                ToastUtil2.messageTop(R.string.bookmark_delete, 0)
            }
        }

        // The selected state from updateButtons decides the action: selected means the item is at
        // level 1, so the tap removes it; otherwise the item is added at level 1. The uncertain
        // and learned buttons below follow the same pattern with levels 2 and 3.
        binding.btnUnknown.setOnClickListener { view ->
            val item = binding.holderItem?.item ?: return@setOnClickListener
            TextJoiner.animateClick(view)
            if (view.isSelected) {
                UserRepository.instance.deactivateLearnLevelItem(1, item.itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                val localItem = ImageSizeHelper.getItem(item.itemId)
                if (localItem != null) {
                    lib.wordbit.data.user.UserRepository.instance.insertLevelItem(1, localItem)
                    ToastUtil2.messageTop(R.string.text_learnlevel_item_added_unknown, 0)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            // The buttons are refreshed from the repository instead of flipped locally, because
            // the highest remaining level decides which button shows as selected.
            updateButtons(item.itemId)
        }
        binding.btnUncertain.setOnClickListener { view ->
            val item = binding.holderItem?.item ?: return@setOnClickListener
            TextJoiner.animateClick(view)
            if (view.isSelected) {
                UserRepository.instance.deactivateLearnLevelItem(2, item.itemId)
                EventLogger.sendEventLog("action_click_delete_uncertain")
            } else {
                val localItem = ImageSizeHelper.getItem(item.itemId)
                if (localItem != null) {
                    lib.wordbit.data.user.UserRepository.instance.insertLevelItem(2, localItem)
                    ToastUtil2.messageTop(R.string.text_learnlevel_item_added_uncertain, 0)
                    EventLogger.sendEventLog("action_click_add_uncertain")
                }
            }
            updateButtons(item.itemId)
        }
        binding.btnLearned.setOnClickListener { view ->
            val item = binding.holderItem?.item ?: return@setOnClickListener
            TextJoiner.animateClick(view)
            if (view.isSelected) {
                UserRepository.instance.deactivateLearnLevelItem(3, item.itemId)
                EventLogger.sendEventLog("action_click_delete_learned")
            } else {
                val localItem = ImageSizeHelper.getItem(item.itemId)
                if (localItem != null) {
                    lib.wordbit.data.user.UserRepository.instance.insertLevelItem(3, localItem)
                    ToastUtil2.messageTop(R.string.text_learnlevel_item_added_learned, 0)
                    EventLogger.sendEventLog("action_click_add_learned")
                }
            }
            updateButtons(item.itemId)
        }
    }

    /**
     * The cover, meaning text, buttons and theme are all reset here, because a recycled holder may
     * still show the state of the previous entry.
     */
    fun bind(holderItem: ReviewHolderItem) {
        this.binding.holderItem = holderItem

        // In meaning mode the meaning is hidden instead of the word; the other cover is always
        // gone.
        if (AppSettings.isMeaningMode()) {
            binding.coverWord.visibility = View.GONE
            binding.coverMean.visibility = if (holderItem.isCovered) View.VISIBLE else View.GONE
        } else {
            binding.coverWord.visibility = if (holderItem.isCovered) View.VISIBLE else View.GONE
            binding.coverMean.visibility = View.GONE
        }
        // INVISIBLE keeps the button row's space while covered, so revealing it in the click
        // handler does not change the card height.
        binding.containerBtnStudy.visibility =
            if (holderItem.isCovered) View.INVISIBLE else View.VISIBLE

        // When no local item is found, the meaning text and its line limit are left as they were.
        val localItem = ImageSizeHelper.getItem(holderItem.item.itemId)
        localItem?.let { item ->
            if (item.itemType == Item3.WordItemType.SENTENCE || item.itemType == Item3.WordItemType.PATTERN) {
                binding.textMean.maxLines = 5
                val textMeanSource = TextJoiner.getNumberingText(holderItem.item.itemData.means)
                val mean = MarkupSpanner.stripTags(textMeanSource)
                CLog.w("means : $mean")
                binding.textMean.text = mean
            } else if (item.itemType == Item3.WordItemType.EXAM) {
                binding.textMean.maxLines = 5
                val textMeanSource = TextJoiner.getOneLineText(holderItem.item.itemData.means)
                val mean = MarkupSpanner.stripTags(textMeanSource)
                CLog.w("means : $mean")
                binding.textMean.text = mean
            } else {
                // All other types are cut to a single line.
                binding.textMean.maxLines = 1
                val textMeanSource = TextJoiner.getNumberingText1ine(holderItem.item.itemData.means)
                binding.textMean.text = MarkupSpanner.stripTags(textMeanSource)
            }
        }
        updateButtons(holderItem.item.itemId)
        applyTheme()
    }

    /**
     * The three level buttons are first cleared, so at most one is selected, and a maxLevel
     * outside 1 to 3 leaves all three unselected.
     */
    fun updateButtons(itemId: Int) {
        // 학습 버튼 리셋
        binding.btnUnknown.isSelected = false
        binding.btnUncertain.isSelected = false
        binding.btnLearned.isSelected = false

        // 선택된 난이도에 따라 스타일 적용
        when (UserRepository.instance.maxLevel(itemId)) {
            1 -> {
                binding.btnUnknown.isSelected = true
            }

            2 -> {
                binding.btnUncertain.isSelected = true
            }

            3 -> {
                binding.btnLearned.isSelected = true
            }
        }

        // 즐겨찾기 아이콘 상태 업데이트
        val isBookmarked = UserRepository.instance.isFavorite(itemId)
        binding.btnFavorite.isSelected = isBookmarked
    }

    /**
     * This runs on every bind, so a holder rebound after a theme change picks up the new colors
     * and backgrounds.
     */
    private fun applyTheme() {

        // In the dark theme the word uses the status bar color; otherwise it uses the content text
        // color.
        binding.textWord.setTextColor(
            if (ThemeUtil.isDarkTheme()) ThemeUtil.getStatusBarColor()
            else ThemeUtil.getContentTextColor()
        )

        binding.textMean.setTextColor(ThemeUtil.getSettingTitleColorAlt())

        // 배경 적용
        binding.coverMean.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.selector_bg_review_cover_item_dark
            else R.drawable.selector_bg_review_cover_item_light
        )
        // Both covers take the same background, so whichever one bind shows matches the theme.
        binding.coverWord.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.selector_bg_review_cover_item_dark
            else R.drawable.selector_bg_review_cover_item_light
        )
        binding.root.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.selector_bg_review_item_dark
            else R.drawable.selector_bg_review_item_light
        )

        // 북마크 아이콘
        binding.btnFavorite.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())

        // 학습 버튼들
        ThemeUtil.applyLearnLevelIcons(
            null,
            binding.btnUnknown,
            binding.btnUncertain,
            binding.btnLearned
        )
    }

}
