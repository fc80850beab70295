/*
 * Turns SharedPreferences change callbacks into a producer channel. collect registers a listener
 * that pushes the whole preferences object on each change, and it sends that object once up front.
 * It then suspends until the channel closes and unregisters the listener.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

object PreferenceChangeCollector {
    private fun sendPreferences(
        scope: ProducerScope<SharedPreferences>,
        preferences: SharedPreferences,
        _key: String?
    ) {
        // trySend never suspends; if the channel is full or closed, the value is dropped, and the
        // changed key is ignored either way.
        scope.trySend(preferences)
    }

    suspend fun collect(scope: ProducerScope<SharedPreferences>) {
        val preferences = Prefs.getPreferences()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                sendPreferences(scope, prefs, key)
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // 通知　1回目の初期状態として通知
        scope.trySend(preferences)

        // コルーチンが終了するタイミングをコールバックする関数を指定
        scope.awaitClose {
            // awaitCloseにブロックを渡すことで,ブロックされていることを伝える & ブロック内のリソース開放処理を登録
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
