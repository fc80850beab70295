package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that updates the hint counts in the UI.
 */
internal class HintCountUpdater(
    private val activity: AlphaCrossActivity,
) : FlowCollector<SharedPreferences> {
    override suspend fun emit(value: SharedPreferences) {
        updateHintCounts(value)
    }

    /**
     * Update counts for hammer and thunder hints.
     */
    private fun updateHintCounts(sharedPreferences: SharedPreferences) {
        // Missing keys read as 0, so an unset hint shows a count of zero.
        val hammer = sharedPreferences.getInt("HAMMER_HINT", 0)
        val thunder = sharedPreferences.getInt("THUNDER_HINT", 0)
        // Each preference emission rewrites both counts, even when only one of the two keys
        // changed.
        activity.binding.hint.setHammerCount(hammer)
        activity.binding.longHint.thunderCount = thunder
    }
}
