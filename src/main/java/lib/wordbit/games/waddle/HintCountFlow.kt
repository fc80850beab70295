package lib.wordbit.games.waddle

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import lib.page.core.Prefs
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding

/**
 * Source of the hint-group pipeline: the preferences now, and again whenever a hint count changes.
 */
class HintCountCollectFlow : suspend (FlowCollector<SharedPreferences>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharedPreferences>) {
        collector.emitAll(callbackFlow {
            val preferences = Prefs.getPreferences()
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
                if (key == "WADDLE_ERASER_HINT_COUNT" || key == "WADDLE_BULB_HINT_COUNT") trySend(changed)
            }
            trySend(preferences)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        })
    }
}

/**
 * Reads the two hint counts (eraser, bulb); an unset count reads as 3, as in HintRewardCallback.
 */
class HintCountTransform : suspend (SharedPreferences) -> Pair<Int, Int> {
    override suspend fun invoke(preferences: SharedPreferences): Pair<Int, Int> =
        preferences.getInt("WADDLE_ERASER_HINT_COUNT", 3) to preferences.getInt("WADDLE_BULB_HINT_COUNT", 3)
}

/**
 * Puts the counts on the hint group's badges.
 */
class HintBadgeUpdater(private val binding: LayoutWaddleHintGroupBinding) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        binding.hintEraserCount = value.first
        binding.hintBulbCount = value.second
    }
}
