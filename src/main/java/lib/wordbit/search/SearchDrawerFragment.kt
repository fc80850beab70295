/*
 * The main screen's search drawer. Typing runs a local search through the view model. The search
 * key, or a history row, saves the word and runs the web search. Both report back to
 * mSearchAutoListener, which fills AutoAdapter. showResults switches between the history list and
 * the results list.
 */
package lib.wordbit.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.AppSettings
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.search.history.HistoryAdapter2

/**
 * The search drawer of the main screen: the search history, and while a keyword is typed the
 * words of the content database that match it (more load at the end of the list). The search
 * key asks the web search with the keyword; a result opens the item's card.
 */
class SearchDrawerFragment : Fragment() {

    interface SearchAutoListener {
        fun onSearchResult(count: Int, list: List<Item3>)
        fun onSearchError()
    }

    /**
     * The view model is scoped to this fragment.
     */
    val viewModel: SearchDrawerFragmentViewModel by viewModels()

    var mHistoryAdapter: HistoryAdapter2? = null
    var mAutoAdapter: AutoAdapter? = null
    private var editSearch: EditText? = null
    private var listHistory: RecyclerView? = null
    private var listAuto: RecyclerView? = null
    /**
     * The trimmed text last typed or searched; it is read when results arrive and when paging.
     */
    private var keyword: String = ""
    /**
     * True after typing and false after a web search, so that only local results page on scroll.
     */
    private var isLocalSearch = true

    val mSearchAutoListener = object : SearchAutoListener {
        override fun onSearchResult(count: Int, list: List<Item3>) {
            CLog.d("SearchDrawer", "result $count for $keyword")
            mAutoAdapter?.submit(list)
            // Results are shown only while a keyword exists; if the field was cleared before they
            // arrived, the history stays visible.
            showResults(keyword.isNotEmpty())
        }

        // An error is only logged, and the list keeps its previous results.
        override fun onSearchError() {
            CLog.w("SearchDrawer", "search failed for $keyword")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_drawer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editSearch = view.findViewById(R.id.edit_search)
        listHistory = view.findViewById(R.id.list_history)
        listAuto = view.findViewById(R.id.list_auto)

        mHistoryAdapter = HistoryAdapter2(this)
        listHistory?.layoutManager = LinearLayoutManager(requireContext())
        listHistory?.adapter = mHistoryAdapter

        mAutoAdapter = AutoAdapter()
        listAuto?.layoutManager = LinearLayoutManager(requireContext())
        listAuto?.adapter = mAutoAdapter
        listAuto?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page of the local search when the end of the list is reached.
                if (isLocalSearch && dy > 0 && !recyclerView.canScrollVertically(1) && keyword.isNotEmpty()) {
                    searchLocalJob(this@SearchDrawerFragment, keyword)
                }
            }
        })

        editSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so text of only spaces counts as empty and shows the
                // history.
                keyword = s?.toString()?.trim() ?: ""
                isLocalSearch = true
                if (keyword.isEmpty()) {
                    showResults(false)
                } else {
                    viewModel.searchMeanItemsInLocal(keyword, mSearchAutoListener)
                }
            }
        })
        // Only the search action is consumed; other actions fall through to the default handling.
        editSearch?.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWeb(v.text.toString().trim())
                true
            } else false
        }

        view.findViewById<View>(R.id.button_dismiss)!!.onThrottleClick {
            SearchDrawerFragmentDismissClick(it)
            findDrawer(view)?.closeDrawers()
        }
    }

    /** Called as the drawer opens: an empty field and the history. */
    fun initSearchDrawer() {
        AppSettings.setSearchDrawerOpen(true)
        // Setting empty text fires the watcher, which also clears keyword and shows the history.
        editSearch?.setText("")
        mHistoryAdapter?.refreshData()
        showResults(false)
    }

    /** The drawer closes: the keyboard goes down with it. */
    fun hideKeyboard() {
        // Does nothing before the view exists.
        val field = editSearch ?: return
        field.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(field.windowToken, 0)
    }

    /** A history row: its keyword is searched again. */
    fun searchHistory(keyword: String) {
        // setText fires the watcher first, which starts a local search. searchWeb then sets
        // isLocalSearch to false, so scrolling does not page the local results.
        editSearch?.setText(keyword)
        searchWeb(keyword)
    }

    private fun searchWeb(word: String) {
        // Empty input starts no search and is not added to the history.
        if (word.isEmpty()) return
        keyword = word
        isLocalSearch = false
        // The word is saved to the search history before the search at page 0 is requested.
        DataManager.addSearchWord(word)
        viewModel.searchWord(word, 0, mSearchAutoListener)
    }

    private fun showResults(show: Boolean) {
        listAuto?.visibility = if (show) View.VISIBLE else View.GONE
        listHistory?.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun findDrawer(view: View): DrawerLayout? {
        var parent = view.parent
        // Walks up the view tree to the nearest DrawerLayout; null if none encloses the view.
        while (parent != null && parent !is DrawerLayout) parent = parent.parent
        return parent as? DrawerLayout
    }

    /** The found words: the word and its short meaning; a tap opens the item. */
    inner class AutoAdapter : RecyclerView.Adapter<AutoAdapter.ViewHolder>() {
        private val items = ArrayList<Item3>()

        /**
         * Replaces the whole list and redraws every row.
         */
        fun submit(list: List<Item3>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.word.text = item.getContent()
            holder.mean.text = item.concise
            holder.itemView.setOnClickListener {
                // The detail screen gets the item id, the search icon and "search" as its stage.
                val bundle = Bundle()
                bundle.putInt("item_id", item.getItemId())
                bundle.putInt("icon", R.drawable.search_white)
                bundle.putString("stage", "search")
                AppSettings.showItemDetail(bundle)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val word: TextView = itemView.findViewById(android.R.id.text1)!!
            val mean: TextView = itemView.findViewById(android.R.id.text2)!!
        }
    }
}
