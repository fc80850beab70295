/*
 * Returns a copy of the input list with the item's value appended at the end; the list passed in
 * is left unchanged.
 */
package lib.wordbit.games

class AddGridItemFunction(private val item: CustomGridView.Item) : (List<Any?>) -> List<Any?> {
    override fun invoke(list: List<Any?>): List<Any?> {
        return list.toMutableList().apply {
            add(item.value())
        }
    }
}
