/*
 * Passes the URI list to the view model's adapter through submitList.
 */
package lib.wordbit.games

internal fun EditBackgroundViewModel.submitUrisToAdapter(uris: List<String>) {
    adapter.submitList(uris)
}
