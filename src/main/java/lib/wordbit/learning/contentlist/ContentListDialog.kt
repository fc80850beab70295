/*
 * Shows a dialog that lists words either by category or by level, opened from a learning or quiz
 * screen. A with call must come before the dialog is attached, because it supplies the current
 * item. On attach, the adapter is chosen from the stored category type, data is loaded on an IO
 * thread, and the list is scrolled and titled on the main thread. Choosing a row updates the
 * shared current item or level, asks the fragment to resubscribe, then shows a native ad whose
 * callback closes the dialog.
 */
package lib.wordbit.learning.contentlist

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.BaseDialog
import lib.page.core.ImageSizeHelper
import lib.page.core.SearchException
import lib.page.core.SearchFilter
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.ItemController.MoveType
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems
import lib.wordbit.learning.LearnFragment
import lib.wordbit.quiz.QuizFragment

class ContentListDialog(activity: BaseActivity2) : BaseDialog(activity) {
    private lateinit var mItemAdapter: BaseItemAdapter
    private var quizFragment: QuizFragment? = null
    private var learnFragment: LearnFragment? = null
    private var currentItem: Item3? = null
    lateinit var activity: BaseActivity2

    init {
        this.activity = activity
    }

    /**
     * Views are looked up on first use, which must come after setContentView in onCreate. The !!
     * throws if the layout lacks the id.
     */
    val layout_title: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_title)!! }
    val textTitle: TextView by lazy { findViewById<TextView>(R.id.text_title)!! }
    val listContent: RecyclerView by lazy { findViewById<RecyclerView>(R.id.list_content)!! }
    val buttonCancel: Button by lazy { findViewById<Button>(R.id.button_cancel)!! }

    /**
     * Stays -1 until reloadContent reads the category type from DataManager.
     */
    private var listType = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_content_list)
        activity.preloadAd("item_list", -1, "")
    }

    fun withLearnFragment(learnFragment: LearnFragment): ContentListDialog {
        this.learnFragment = learnFragment
        // Learn mode takes the item from the shared helper, while quiz mode takes it from the
        // fragment.
        currentItem = ImageSizeHelper.currentItem

        return this
    }

    fun withQuizFragment(quizFragment: QuizFragment): ContentListDialog {
        this.quizFragment = quizFragment
        currentItem = quizFragment.currentItem

        return this
    }

    fun showAd(action: String) {
        activity.showNativeAd(action) {
            // Dismissal happens only in the ad callback, so the dialog stays open until
            // showNativeAd invokes it.
            dismiss()
        }
    }

    fun bindCancelButton() {
        buttonCancel.setOnClickListener {
            showAd("item_list")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The adapter must exist before refreshDataAsync runs, because that method returns early
        // when it is not initialized.
        reloadContent()
        bindCancelButton()
        applyTitleStyle()
        refreshDataAsync()
    }

    fun applyTitleStyle() {
        val titleColor = ThemeUtil.getStatusBarColor()
        layout_title.setBackgroundColor(titleColor)
        ThemeUtil.applyDialogButtonStyle(buttonCancel)
    }

    fun reloadContent() {
        listType = DataManager.getCategoryType()
        createItemAdapter()
        textTitle.text = context.getString(R.string.dialog_title_wordlist_loading)
    }

    fun refreshDataAsync() {
        // Without a prior with call, currentItem is null and no adapter is made. The list then
        // stays empty under the loading title.
        if (!this::mItemAdapter.isInitialized) return

        val asyncScope = CoroutineScope(Dispatchers.IO)
        asyncScope.launch {
            try {
                // refreshData runs on an IO thread. Its result and any error are handed to the
                // main dispatcher because they touch views.
                val index = mItemAdapter.refreshData()

                asyncScope.launch(Dispatchers.Main) {
                    updateListPosition(index)
                }
            } catch (ex: SearchException) {
                asyncScope.launch(Dispatchers.Main) {
                    // A failed search clears the filter, so the next opening lists every row, and
                    // then the dialog closes.
                    SearchFilter.setFilter(null)
                    dismiss()
                }
            }
        }
    }

    fun updateListPosition(index: Int) {
        // Notifying first gives the RecyclerView the new rows before it scrolls to the current
        // item's index.
        mItemAdapter.notiDataChanged()
        listContent.scrollToPosition(index)
        textTitle.text = String.format(context.getString(R.string.dialog_title_wordlist_format), mItemAdapter.itemCount)
    }

    fun createItemAdapter() {
        currentItem?:return

        // Category-type lists use CategoryItemAdapter, whose clicks report category and item ids.
        // Any other type uses LeanlevelItemAdapter, whose clicks report a level index.
        mItemAdapter = if (listType == EditedItems.FlagCodes.getCategoryFlag()) {
            CategoryItemAdapter(currentItem!!, BaseItemAdapter.ItemListener { categoryId, itemId ->
                ImageSizeHelper.currentItem = ImageSizeHelper.findItem(categoryId, itemId)
                quizFragment?.subscribeCategory(MoveType.CURRENT)
                learnFragment?.subscribeCategory(MoveType.CURRENT)
                showAd("item_list")
            })
        } else {
            LeanlevelItemAdapter(currentItem!!) { levelIndex ->
                DataManager.selectLevelIndex(levelIndex)
                // Here the quiz fragment resubscribes by item, while the learn fragment
                // resubscribes by category.
                quizFragment?.subscribeItem(MoveType.CURRENT)
                learnFragment?.subscribeCategory(MoveType.CURRENT)
                showAd("item_list")
            }
        }

        listContent.adapter = mItemAdapter
    }
}
