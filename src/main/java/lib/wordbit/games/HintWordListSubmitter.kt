/*
 * Passes a hint word list straight to the adapter's submitList.
 */
package lib.wordbit.games

class HintWordListSubmitter(
    private val adapter: HintWordAdapter,
) {
    suspend fun runSubmit(list: List<HintWord>) {
        adapter.submitList(list)
    }
}
