/*
 * Runs a local search that continues after the adapter's current item count.
 */
package lib.wordbit.search

fun searchLocalJob(fragment: SearchDrawerFragment, keyword: String) = fragment.viewModel.searchMeanItemsInLocal(keyword, fragment.mSearchAutoListener, fragment.mAutoAdapter?.itemCount?:0)
