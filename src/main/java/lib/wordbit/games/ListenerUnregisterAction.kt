package lib.wordbit.games

import android.content.SharedPreferences

/**
 * 등록 해제 동작을 구성한다.
 * @param model 게임 제어
 * @param listener 등록된 리스너
 */
class ListenerUnregisterAction(
    private val model: CrossWordViewModel,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {

    /**
     * 등록 해제를 수행한다.
     * @receiver 동작 인스턴스
     */
    override fun invoke() {
        unregister()
    }

    private fun unregister() {
        // Must get the same listener instance that was registered, or nothing is unregistered.
        model.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
