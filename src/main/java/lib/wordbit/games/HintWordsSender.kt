/*
 * Turns each answer entry's first and third values, plus its image item, into a HintWord and sends
 * the list to the view model's channel as one bundled event.
 */
package lib.wordbit.games

import androidx.core.os.bundleOf
import java.util.concurrent.ConcurrentHashMap
import lib.page.core.ImageSizeHelper

/**
 * 정답 단어들을 힌트 단어로 변환해 이벤트로 보낸다.
 */
object HintWordsSender {

    suspend operator fun invoke(model: CrossWordViewModel, words: ConcurrentHashMap<*, Triple<Int, *, String>>) {
        // The list follows the map's iteration order, not insertion order.
        val hintWords = words.values.map { word ->
            val item = ImageSizeHelper.getItem(word.first)
            HintWord(word.first, word.third, item = item)
        }
        val bundle = bundleOf("HINT_WORDS" to hintWords)
        model.eventChannel.send(CrossWordViewModel.Event.ShowHintWords(bundle))
    }
}
