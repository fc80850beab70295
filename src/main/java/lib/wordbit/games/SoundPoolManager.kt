package lib.wordbit.games

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.Prefs

/**
 * The games' sound effects. The effect files come from GameResourceDownloader, which records each
 * file's path in Prefs under its resource name (for example "mistake_correct"); [load] reads that
 * path into the pool. An effect type plays the loaded sound whose name ends with the type's name.
 * The pool is released with the owner's lifecycle.
 */
class SoundPoolManager(
    private val context: Context,
    audioAttributes: AudioAttributes,
    lifecycleOwner: LifecycleOwner,
) {
    enum class SoundEffectType {
        Correct, Correct_f, Incorrect, Point_hint, Click, Emergency, Complete, Congrats
    }

    private val soundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(audioAttributes)
        .build()
    private val soundIds = HashMap<String, Int>()
    private val streamIds = ArrayList<Int>()
    @Volatile
    private var enabled = true

    init {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    release()
                }
            })
        }
    }

    fun load(name: String) {
        val path = Prefs.getString(name, null) ?: return
        synchronized(soundIds) {
            soundIds[name] = soundPool.load(path, 1)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun play(name: String) {
        if (!enabled) return
        val id = synchronized(soundIds) { soundIds[name] } ?: return
        val streamId = soundPool.play(id, 1f, 1f, 1, 0, 1f)
        if (streamId != 0) synchronized(streamIds) { streamIds.add(streamId) }
    }

    fun play(type: SoundEffectType) {
        val suffix = "_" + type.name.lowercase()
        val name = synchronized(soundIds) { soundIds.keys.firstOrNull { it.endsWith(suffix) } } ?: return
        play(name)
    }

    fun playEffect(type: SoundEffectType) = play(type)

    fun playWord(word: String) = play(word)

    fun stop() {
        synchronized(streamIds) {
            streamIds.forEach { soundPool.stop(it) }
            streamIds.clear()
        }
    }

    fun release() {
        soundPool.release()
    }
}
