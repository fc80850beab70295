/*
 * Builds a FlowConfig whose final and error callbacks do nothing.
 */
package lib.wordbit.games

import lib.page.core.FlowConfig

object FlowConfigFactory : () -> FlowConfig {
    override fun invoke() = FlowConfig(
        onFinal = NoOpIntAction,
        onError = NoOpAction
    )
}
