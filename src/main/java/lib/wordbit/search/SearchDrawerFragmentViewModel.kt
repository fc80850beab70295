/*
 * Runs search queries for the search drawer and delivers the results to a
 * SearchDrawerFragment.SearchAutoListener. There are two paths: a remote query that fetches,
 * decrypts and parses JSON, and local lookups through ImageSizeHelper. Every path fills the shared
 * mSearchResult list and passes that same list to the listener. Local searches are tracked by one
 * searchingJob. An offset of zero starts a new search and replaces the list, while a non-zero
 * offset adds the next page to it.
 */
package lib.wordbit.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.CryptoUtil
import lib.page.core.ImageSizeHelper
import lib.page.core.util.CLog
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import lib.wordbit.data.data3.Item3
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

class SearchDrawerFragmentViewModel : ViewModel() {
    /**
     * Shared result buffer. Remote parsing replaces its contents, local paging adds to it, and
     * listeners receive this same instance.
     */
    internal val mSearchResult = mutableListOf<Item3>()
    /**
     * Most recent local search. A new search with offset zero cancels it if it is still running.
     */
    var searchingJob: Job? = null

    /**
     * Returns the server's "count" field, which can differ from the number of parsed items. If
     * parsing fails, the list may be empty or partly filled, and the count is whatever was read
     * before the error.
     */
    internal fun parsingData(resource: String): Int {
        var searchCount = 0
        // The list is cleared first so a failed parse never leaves the previous query's results
        // behind.
        mSearchResult.clear()
        try {
            // The server response is encrypted and has to be decrypted before parsing
            val response = CryptoUtil.decrypt(resource.trim { it <= ' ' }, "YOUR_AES_KEY", "YOUR_AES_IV")
            // A null from decrypt throws here, and the generic catch below handles it.
            val resultJSONObj = JSONObject(String(response!!, Charsets.UTF_8))
            val arr = resultJSONObj.getJSONArray("data")
            searchCount = resultJSONObj.optInt("count", 0)
            if (arr.length() > 0) {
                for (i in 0 until arr.length()) {
                    val item = arr.getJSONObject(i)

                    val dataItem = Item3(
                        item.optInt("item_id"),
                        item.optString("data"),
                        item.optInt("category_id"),
                        item.optInt("position_abc_in_category"),
                        item.optInt("position_in_category"),
                        item.optString("word"),
                        item.optString("concise")
                    )

                    mSearchResult.add(dataItem)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return searchCount
    }

    /**
     * Reports the size of this batch, not of the whole list. For example, a second page of 20
     * after a first page of 20 reports 20 while the list holds 40.
     */
    suspend fun notiSearchResult(resultItemList: List<Item3>, n: SearchDrawerFragment.SearchAutoListener) =
        withContext(Dispatchers.Main) {
            CLog.v("Submit List : ${mSearchResult.size}" )
            n.onSearchResult(resultItemList.size, mSearchResult)
        }

    fun querySearch(type:Int, src: String, page: Int, listener: SearchDrawerFragment.SearchAutoListener) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = StringBuffer().apply {
                // With type 9, src "a b" and page 2, the URL ends "&type=9&q=a+b&p=2", because
                // URLEncoder turns spaces into "+".
                append(AppSettings.getSearchServer() + "/search/s4.php?package=sampleapp" + AppSettings.currentLanguage().code() + "&type=" + type + "&q=" + URLEncoder.encode(src, "UTF-8"))
                if(page > 0) {
                    append("&p=" + page)
                }
            }

            // For "jpkr" the search runs locally with offset zero, so type and page are ignored
            // and any running local search is cancelled.
            if (AppSettings.currentLanguage().code() == "jpkr") {
                searchMeanItemsInLocal(src, listener)
            } else {
                val strUrl = url.toString()
                CLog.d("tester", "url  ::  $strUrl")
                AndroidNetworking.get(strUrl).setPriority(Priority.MEDIUM).build().getAsString(object : StringRequestListener {
                    override fun onError(error: ANError) {
                        listener.onSearchError()
                    }

                    override fun onResponse(res: String) {
                        val searchCount = parsingData(res)
                        listener.onSearchResult(searchCount, mSearchResult)
                    }
                })
            }
        }
    }

    /**
     * Both this wrapper and searchMean send type 9 and forward i as the page.
     */
    fun searchWord(src: String, i: Int, listener: SearchDrawerFragment.SearchAutoListener) = querySearch(9, src, i, listener)

    fun searchMean(src: String, i: Int, listener: SearchDrawerFragment.SearchAutoListener) = querySearch(9, src, i, listener)

    /**
     * offset is the start index passed to the helper. It also decides the mode: zero starts a
     * fresh search, and a larger value loads more results.
     */
    fun searchMeanItemsInLocal(keyword: String, listener: SearchDrawerFragment.SearchAutoListener, offset: Int = 0) {
        searchingJob?.let {
            // A paging call does not cancel the earlier job. It only replaces the reference, so
            // that job can still deliver its results.
            if(offset == 0) {
                CLog.w("Job Cancel ${it}")
                searchingJob?.cancel()
                searchingJob = null
            }
        }

        searchingJob = viewModelScope.launch(Dispatchers.IO) {
            if(offset == 0) {
                // Clearing on Main keeps every change to the list on the main thread, as the
                // addAll below does.
                withContext(Dispatchers.Main) { mSearchResult.clear() }
            }
            val resultList = ImageSizeHelper.INSTANCE.searchMeanItems(keyword, offset)
            // A cancelled job skips both the append and the notification, so results for an
            // outdated keyword are dropped.
            if(isActive) {
                withContext(Dispatchers.Main) { mSearchResult.addAll(resultList) }
                notiSearchResult(resultList, listener)
            }
        }
    }

    /**
     * Works the same way as searchMeanItemsInLocal, but searches contents, with i as the offset.
     */
    fun searchContent(keyword: String, listener: SearchDrawerFragment.SearchAutoListener, i:Int = 0) {
        searchingJob?.let {
            if(i == 0) {
                CLog.w("Job Cancel ${it}")
                searchingJob?.cancel()
                searchingJob = null
            }
        }

        searchingJob = viewModelScope.launch(Dispatchers.IO) {
            if(i == 0) {
                withContext(Dispatchers.Main) { mSearchResult.clear() }
            }
            CLog.v("keyWord : ${keyword}, mSearchResult : ${mSearchResult.size}, active : $isActive")
            val resultList = ImageSizeHelper.INSTANCE.searchContents(keyword, i)
            CLog.v("keyWord : ${keyword}, listSize : ${resultList.size}, active : $isActive")
            if(isActive) {
                withContext(Dispatchers.Main) { mSearchResult.addAll(resultList) }
                notiSearchResult(resultList, listener)
            }
        }
    }
}
