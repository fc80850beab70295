// Stand-in for orbit-mvi's simple syntax (see org/orbitmvi/orbit/Container.kt): `intent { }`,
// and inside it `state`, `reduce { }` and `postSideEffect()`.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer

class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any> internal constructor(
    internal val container: RealContainer<STATE, SIDE_EFFECT>
) {
    val state: STATE get() = container.currentState()
}

/** The receiver of a reducer: the state being replaced. */
class SimpleContext<STATE : Any> internal constructor(val state: STATE)

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE
) {
    container.reduce { SimpleContext(it).reducer() }
}

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) {
    container.postSideEffect(sideEffect)
}

fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit
): Job = container.orbit(transformer)
