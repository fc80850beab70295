/*
 * Persists one preference flag computed from the value captured at construction, not from the
 * value currently stored.
 */
package lib.wordbit.games

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

/** 기능 펼침 상태를 반전해 Prefs에 저장. */
class FeatureExpandedSaver(private val expanded: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // commit = true writes before this call returns. For example, a saver built with true
        // stores false.
        Prefs.getPreferences().edit(commit = true) { putBoolean("FEATURE_EXPANDED", !expanded) }
    }
}
