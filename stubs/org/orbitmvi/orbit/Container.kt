// Stand-in for orbit-mvi (org.orbitmvi:orbit-core): the versions served on Maven Central no
// longer have the `syntax.simple` API the app is written against. Only the members the app calls:
// a container holding a state flow and a side-effect flow, whose intents run one at a time.
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

interface Container<STATE : Any, SIDE_EFFECT : Any> {
    val stateFlow: StateFlow<STATE>
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Runs an intent in the container's scope. */
    fun orbit(intent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job
}

/**
 * The container behind `ViewModel.container(...)`: the onCreate intent runs when the container is
 * first used; state changes (reduce) are serialized; side effects are buffered until collected.
 */
internal class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)?
) : Container<STATE, SIDE_EFFECT> {
    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val reduceLock = Mutex()
    private var created = false

    private fun ensureCreated() {
        synchronized(this) {
            if (created) return
            created = true
        }
        onCreate?.let { orbit(it) }
    }

    override val stateFlow: StateFlow<STATE>
        get() {
            ensureCreated()
            return state
        }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() {
            ensureCreated()
            return sideEffects.receiveAsFlow()
        }

    override fun orbit(intent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        ensureCreated()
        return scope.launch(Dispatchers.Default) { SimpleSyntax(this@RealContainer).intent() }
    }

    internal fun currentState(): STATE = state.value

    internal suspend fun reduce(reducer: (STATE) -> STATE) {
        reduceLock.withLock { state.value = reducer(state.value) }
    }

    internal suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }
}
