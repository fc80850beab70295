/*
 * Hosts the quiz screen as a fragment. It inflates its view binding when created, builds a
 * dependency component around itself, and forwards pause and resume to the presenter and item
 * controller. On each resume it re-registers with the item controller and subscribes to the
 * current item, picking category-based or learn-level-based subscription from the data manager's
 * category type. The item last passed to setCurrentItem is exposed through currentItem, which is
 * null until the first call.
 */
package lib.wordbit.quiz

import lib.page.core.AppContext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lib.page.core.AppSettings
import lib.wordbit.ItemController
import lib.page.core.QuizBlock
import lib.page.core.ResultBlock
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems
import lib.wordbit.databinding.FragmentQuizBinding
import lib.wordbit.ItemController.MoveType

class QuizFragment : Fragment(), QuizPresenter.PresenterCallback {
    lateinit var mPresenter: QuizPresenter
    private var mBaseView: View? = null
    internal lateinit var mQuizBlock: QuizBlock
    internal lateinit var mResultBlock3: ResultBlock
    private var mCode = 0
    internal lateinit var mItemContoller: ItemController
    var _binding: FragmentQuizBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so reads must stay between onCreate and
     * onDestroyView.
     */
    val binding: FragmentQuizBinding get() = _binding!!

    fun showQuizUi(visible: Boolean) {
        mQuizBlock.setVisible(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated in onCreate with the activity's inflater and no parent, so the view exists
        // before setComponent runs and onCreateView only hands back its root.
        _binding = FragmentQuizBinding.inflate(LayoutInflater.from(activity))
        initialize()
    }

    private fun initialize() {
        setComponent()
    }

    private fun setComponent() {
        // The lateinit presenter, blocks and controller are never assigned in this class, so this
        // build-and-inject step has to run before onResume, onPause or onDestroy touch them.
        QuizComponentBuilder.builder()
            .module(QuizModule(this)).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBaseView = binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CLog.e("onViewCreated")
    }

    fun closeAppInQuizResult() {
        mQuizBlock.controller().close()
        // Finishes whichever activity is on top, if there is one, after the quiz controller has
        // been closed.
        AppContext.getTopActivity()?.finish()
    }


    override fun onDestroy() {
        CLog.e("onDestory")
        super.onDestroy()
        try {
            // Any exception from either release is swallowed so destruction continues, including
            // access to an uninitialized lateinit block; if the first release throws, the second
            // is skipped.
            mQuizBlock.session().release()
            mResultBlock3.getContainer().release()
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroyView() {
        CLog.e("onDestoryView")
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        mPresenter.pause()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.resume()
        subscribeCurrent()
        mItemContoller.refresh()
        CLog.e("onResume")
        showQuizUi(true)
    }

    fun subscribeCurrent() {
        mItemContoller.register(this)
        // When the stored category type equals the category flag, the item is picked by category,
        // otherwise by learn level; subscribeNext makes the same choice with NEXT instead of
        // CURRENT.
        if (DataManager.getCategoryType() == EditedItems.FlagCodes.getCategoryFlag()) {
            subscribeCategory(MoveType.CURRENT)
        } else {
            subscribeLearnLevel(MoveType.CURRENT)
        }
    }

    fun subscribeNext() {
        mItemContoller.register(this)
        if (DataManager.getCategoryType() == EditedItems.FlagCodes.getCategoryFlag()) {
            subscribeCategory(MoveType.NEXT)
        } else {
            subscribeLearnLevel(MoveType.NEXT)
        }
    }

    fun subscribeCategory(move: MoveType) {
        mItemContoller.subscribeCategory(move)
    }

    fun subscribeLearnLevel(move: MoveType) {
        mItemContoller.subscribeLearnLevel(move)
    }

    fun subscribeItem(move: MoveType) {
        mItemContoller.subscribeItem(move)
    }

    override fun initView() {}

    private lateinit var mCurrentItem3: Item3

    val currentItem: Item3?
        get() = if (::mCurrentItem3.isInitialized) mCurrentItem3 else null

    internal fun setCurrentItem(item: Item3) {
        mCurrentItem3 = item
    }
}
