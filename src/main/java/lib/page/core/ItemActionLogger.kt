package lib.page.core

import android.speech.tts.TextToSpeech
import lib.page.core.util.CLog
import java.util.Locale

/**
 * Reads words and sentences aloud with the system's text-to-speech, in the language of the
 * content (the first two letters of the package string, "en" for "enkr") unless a caller names
 * another.
 */
class ItemActionLogger private constructor() {
    private var tts: TextToSpeech? = null
    private var ready = false
    private var pending: String? = null
    private var pendingLocale: Locale? = null

    private fun engine(): TextToSpeech {
        tts?.let { return it }
        val engine = TextToSpeech(AppContext.getContext()) { status ->
            ready = status == TextToSpeech.SUCCESS
            if (ready) {
                pending?.let { speakNow(it, pendingLocale) }
            } else {
                CLog.e("ItemActionLogger", "TextToSpeech init failed: $status")
            }
            pending = null
        }
        tts = engine
        return engine
    }

    private fun speakNow(text: String, locale: Locale?) {
        tts?.language = locale ?: Locale(AppSettings.getConfig().getPackageString().substring(0, 2))
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    /** Speaks [text] at once, in [locale]'s voice if given, in place of anything still being spoken. */
    fun speak(text: String?, locale: Locale? = null) {
        if (text.isNullOrBlank()) return
        engine()
        if (ready) speakNow(text, locale) else {
            pending = text
            pendingLocale = locale
        }
    }

    companion object {
        private var instance: ItemActionLogger? = null

        @JvmStatic
        fun getInstance(): ItemActionLogger = instance ?: ItemActionLogger().also { instance = it }
    }
}
