/*
 * Hides the tooltip when the binding exists, and turns any thrown exception into a failure Result.
 */
package lib.wordbit.learning

import androidx.core.view.isVisible

suspend fun hideTooltip(fragment: LearnFragment): Result<Unit> =
    runCatching { fragment._binding?.tooltip?.isVisible = false }
