/*
 * Pairs a per-tick callback with an Int and a finish callback.
 */
package lib.page.core

class CountDownTimerConfig(val onTick: (Int) -> Unit, val onFinished: () -> Unit)
