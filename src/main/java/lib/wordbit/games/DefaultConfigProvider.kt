/*
 * Supplies a countdown timer configuration whose tick and finish callbacks do nothing.
 */
package lib.wordbit.games

import lib.page.core.CountDownTimerConfig

object DefaultConfigProvider : () -> CountDownTimerConfig {
    override fun invoke(): CountDownTimerConfig =
        CountDownTimerConfig(onTick = NoOpIntConsumer, onFinished = NoOpAction)
}
