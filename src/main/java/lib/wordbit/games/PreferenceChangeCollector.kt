package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 설정 값 변경 이벤트를 수신한다.
 */
object PreferenceChangeCollector {

    /**
     * 현재 설정을 보낸 뒤 변경될 때마다 다시 보내고, 닫히면 리스너를 해제한다.
     * @param producer 변경 발행자
     * @param model 크로스워드 ViewModel
     */
    suspend operator fun invoke(producer: ProducerScope<SharedPreferences>, model: CrossWordViewModel) {
        // The current preferences go out first, so collectors get a value before any change.
        producer.trySend(model.sharedPreferences)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, _ ->
            producer.trySend(preferences)
        }
        model.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the producer closes, then unregisters the listener so it stops sending.
        producer.awaitClose(ListenerUnregisterAction(model, listener))
    }
}
