/*
 * Creates a new SearchDrawerFragmentViewModel each time it is called.
 */
package lib.wordbit.search

object SearchDrawerFragmentViewModelFactory: Function0<SearchDrawerFragmentViewModel> {
    override fun invoke() = SearchDrawerFragmentViewModel()
}
