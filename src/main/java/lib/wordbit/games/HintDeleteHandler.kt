/*
 * Toggles the favorite state of a hint word's item through the user repository on an IO coroutine,
 * then calls onDeleted.
 */
package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.wordbit.data.user.UserRepository

class HintDeleteHandler(
    private val activity: AlphaCrossInfinityActivity,
    private val onDeleted: Function0<Unit>
) : Function1<HintWord, Unit> {
    override fun invoke(hintWord: HintWord) {
        onHintDelete(hintWord)
    }

    private fun onHintDelete(hintWord: HintWord) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val item = hintWord.item ?: return@launch
            UserRepository.instance.toggleFavorite(item)
            // onDeleted runs on the IO dispatcher and is skipped when the hint has no item.
            onDeleted()
        }
    }
}
