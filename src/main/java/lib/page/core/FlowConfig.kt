/*
 * Pairs a callback taking an Int on finish with an error callback.
 */
package lib.page.core

class FlowConfig(val onFinal: (Int) -> Unit, val onError: () -> Unit)
