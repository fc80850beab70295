/*
 * Shows one saved word list, chosen by an integer level passed in the intent under KEY, and lets
 * the user reorder, edit or clear it. The level picks one of three adapters (learn levels 1 to 3,
 * favorites or wrong answers) and also the header title and icon, so initialize must read it
 * before any of those steps. Every list change goes through the adapter's refreshData, after which
 * the activity switches between the list and an empty-state view. The edit and OK buttons toggle
 * edit mode, and finish() waits for a native ad before the activity really closes.
 */
package lib.wordbit.editedlist

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserRepository
import lib.wordbit.databinding.ActivityEditedListBinding

class EditedListActivity : LockScreenActivity2() {

    lateinit var binding: ActivityEditedListBinding

    /**
     * Level code read from the intent; it is -1 when the extra is absent.
     */
    private var mLevel : Int = 0

    private var mContentAdapter: ContentAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var mItemDragListener: ContentAdapter.DragListener? = null

    private fun applyTheme() {

        ThemeUtil.applyDarkStatusBar(this)
        ThemeUtil.applyDialogButtonStyle(binding.buttonCancel)
        ThemeUtil.applyDialogButtonStyle(binding.buttonEdit)
        ThemeUtil.applyDialogButtonStyle(binding.buttonOk)

        binding.bgEditedContentList.setBackgroundColor(ThemeUtil.getContentBgColor())
        binding.header.setBackgroundColor(ThemeUtil.getStatusBarColor())
        
    }

    /**
     * Asks for confirmation, then clears the current list and reloads it in normal mode. Levels 1
     * to 3 are cleared through deactivateLearnLevel, and favorites and wrong answers through
     * resetLevel; any other level shows no dialog at all.
     */
    private fun deleteAll() {
        if (mLevel == 1 || mLevel == 2 || mLevel == 3) {
            AlertDialog.Builder(this)
                .setTitle(R.string.setting_reset_all_dialog_title)
                .setMessage(R.string.setting_reset_all_dialog_description)
                .setPositiveButton(R.string.ok) { dialogInterface, i ->
                    UserRepository.instance.deactivateLearnLevel(mLevel)
                    refreshData(false)
                }.setNegativeButton(R.string.cancel) { dialogInterface, i ->
            }.setIcon(R.drawable.setting_refresh_icon).show()
        } else {
            if (mLevel == EditedItems.LevelCodes.constants.favoriteLevel) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.setting_reset_all_dialog_title)
                    .setMessage(R.string.setting_reset_all_dialog_description)
                    .setPositiveButton(R.string.done) { dialogInterface, i ->
                        UserRepository.instance.resetLevel(EditedItems.LevelCodes.constants.favoriteLevel)
                        refreshData(false)
                    }.setNegativeButton(R.string.send_cancel) { dialogInterface, i ->
                }.setIcon(R.drawable.setting_refresh_icon).show()
            } else if (mLevel == EditedItems.LevelCodes.constants.wrongLevel) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.setting_reset_all_dialog_title)
                    .setMessage(R.string.setting_reset_all_dialog_description)
                    .setPositiveButton(R.string.ok) { dialogInterface, i ->
                        UserRepository.instance.resetLevel(EditedItems.LevelCodes.constants.wrongLevel)
                        refreshData(false)
                    }.setNegativeButton(R.string.cancel) { dialogInterface, i ->
                }.setIcon(R.drawable.setting_refresh_icon).show()
            }
        }
    }
    /**
     * Picks the adapter for mLevel. If no branch matches, the adapter stays null and neither a
     * touch helper nor an adapter is attached to the list.
     */
    private fun initContentList() {
        mContentAdapter = null
        if (mLevel == 1 || mLevel == 2 || mLevel == 3) {
            mContentAdapter = LearnLevelAdapter(this, mLevel)
        } else if (mLevel == EditedItems.LevelCodes.constants.favoriteLevel) {
            mContentAdapter = FavoriteAdapter(this)
        } else if (mLevel == EditedItems.LevelCodes.constants.wrongLevel) {
            mContentAdapter = WrongAnswerAdapter(this)
        }
        if (mContentAdapter != null) {
           initListAction()
        }
    }

    private fun initListAction() {
        // The touch callback is built around the same adapter the list shows, so gestures and
        // displayed rows refer to one object.
        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(mContentAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(binding.listContent)
        binding.listContent.setAdapter(mContentAdapter)
        // The adapter reports a drag start through this listener, which passes the view holder to
        // the touch helper attached above.
        mItemDragListener = ContentAdapter.DragListener { viewHolder ->
            mItemTouchHelper!!.startDrag(
                viewHolder
            )
        }
        mContentAdapter?.setDragListener(mItemDragListener)
    }

    private fun initialize() {

        // Read first because the header text, header icon and adapter choice below all branch on
        // this value.
        mLevel = intent.getIntExtra(KEY, -1)

        applyTheme()
        setHeaderText()
        setHeaderIcon()

        binding.listContent.visibility = View.VISIBLE
        initContentList()

        // Starts outside edit mode: the OK button is hidden and the normal button row is shown.
        binding.buttonOk.visibility = View.GONE
        binding.layoutButtons.visibility = View.VISIBLE

        refreshData(false)

        // Loads the ad that finish() later shows under the same key.
        preloadAd("review_list_popup", -1, "")
    }

    /**
     * Must run after initContentList has set the adapter. isEdit is passed on so the adapter
     * reloads its rows for edit or normal mode. The empty-state view then replaces the list
     * whenever the adapter reports zero items.
     */
    private fun refreshData(isEdit: Boolean) {

        mContentAdapter!!.refreshData(isEdit)
        if (mContentAdapter!!.itemCount == 0) {
            binding.itemNoItem.root.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the list's space in the layout while the empty view
            // is shown.
            binding.listContent.visibility = View.INVISIBLE
        } else {
            binding.itemNoItem.root.visibility = View.GONE
            binding.listContent.visibility = View.VISIBLE
        }
    }

    private fun setHeaderIcon() {
        if (mLevel == 1) {
            binding.iconHeader.setImageResource(R.drawable.menu_unknown_icon)
        } else if (mLevel == 2) {
            binding.iconHeader.setImageResource(R.drawable.menu_uncertain_icon)
        } else if (mLevel == 3) {
            binding.iconHeader.setImageResource(R.drawable.menu_learned_icon)
        } else if (mLevel == EditedItems.LevelCodes.constants.favoriteLevel) {
            binding.iconHeader.setImageResource(R.drawable.menu_bookmark_icon)
        } else if (mLevel == EditedItems.LevelCodes.constants.wrongLevel) {
            binding.iconHeader.setImageResource(R.drawable.menu_wronganswers_icon_copy)
        }
    }

    private fun setHeaderText() {
        if (mLevel == 1) {
            binding.titleHeader.setText(getString(R.string.dialog_category_toplevel_unknown_title))
        } else if (mLevel == 2) {
            binding.titleHeader.setText(getString(R.string.dialog_category_toplevel_uncertain_title))
        } else if (mLevel == 3) {
            binding.titleHeader.setText(getString(R.string.dialog_category_toplevel_learned_title))
        } else if (mLevel == EditedItems.LevelCodes.constants.favoriteLevel) {
            binding.titleHeader.setText(getString(R.string.favorite_text))
        } else if (mLevel == EditedItems.LevelCodes.constants.wrongLevel) {
            binding.titleHeader.setText(getString(R.string.wrong_text))
        }
    }

    /**
     * The real finish runs only inside the ad callback, so both the cancel button and the back
     * press close the activity after the native ad step.
     */
    override fun finish() {
        showNativeAd("review_list_popup") {
            super.finish()
        }
    }

    fun initListener() {

        // - 전체삭제
        binding.buttonDeleteAll.onThrottleClick {
            deleteAll()
        }
        binding.buttonCancel.onThrottleClick {
            finish()
        }
        // Edit and OK are inverse toggles: each swaps the OK button with the button row and
        // reloads the adapter in the matching mode.
        binding.buttonEdit.onThrottleClick {
            binding.buttonOk.visibility = View.VISIBLE
            binding.layoutButtons.visibility = View.GONE
            refreshData(true)
        }
        binding.buttonOk.onThrottleClick {
            binding.buttonOk.visibility = View.GONE
            binding.layoutButtons.visibility = View.VISIBLE
            refreshData(false)
        }
    }

    override fun onBackPressed() {
        // Only the back press reports RESULT_OK; closing through the cancel button finishes
        // without setting a result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditedListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are attached after initialize, so their refreshData calls find the adapter
        // already in place.
        initialize()
        initListener()
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Intent extra name for the level code that initialize reads.
         */
        const val KEY: String = "edit_level"
    }
}
