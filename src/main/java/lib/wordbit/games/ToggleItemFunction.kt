package lib.wordbit.games

import lib.page.core.EvenMean

class ToggleItemFunction(private val item: EvenMean?, private val index: Int) :
    (List<EvenMean?>) -> List<EvenMean?> {
    // Advances the item at index to its next meaning, wrapping around.
    override fun invoke(it: List<EvenMean?>): List<EvenMean?> = it.toMutableList().apply {
        // A null item leaves the list unchanged; an item with no means divides by zero. Example:
        // meanIndex 2 with 3 means wraps to 0.
        item?.let {
            set(index, it.copy(meanIndex = (it.meanIndex + 1) % it.means.size))
        }
    }

}
