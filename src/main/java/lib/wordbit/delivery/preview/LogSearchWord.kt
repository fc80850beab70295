package lib.wordbit.delivery.preview

import lib.page.core.ItemActionLogger

/**
 * 단어를 ItemActionLogger에 전달합니다.
 *
 * @param word 기록할 단어
 */
fun logSearchWord(word: String) {
    // Forwards the raw word to the shared logger instance with no filtering; an empty string is
    // passed through too.
    ItemActionLogger.getInstance().speak(word)
}
