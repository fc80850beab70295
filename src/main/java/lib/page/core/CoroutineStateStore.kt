/*
 * Queues suspend actions in an unlimited channel and runs each one in its own coroutine against
 * one shared StateContainer. Reducer updates go through a mutex into a MutableStateFlow exposed as
 * state. Values that actions publish go into a separate buffered channel exposed as readOnly. The
 * action loop starts on the first dispatch, and a compare-and-set on d means only one loop is
 * started per store.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.EmptyCoroutineContext

internal class CoroutineStateStore<S>(
    initialState: S,
    parentScope: CoroutineScope,
    settings: StateStore.Settings
) : StateStore<S> {
    val settings = settings
    /**
     * Cancelling this combined scope stops the action loop and triggers the actionInput close.
     */
    private val scope = parentScope + settings.scopeContext

    // Actions waiting to be executed
    private val actionChannel = Channel<suspend (StateContainer<S>) -> Unit>(Channel.UNLIMITED)

    // Looked up by name through the field updater
    @Volatile
    private var d: Int = 0// 0: false, 1: true

    private companion object {
        /**
         * The updater finds its field by the string "d", so renaming that volatile Int makes class
         * initialisation throw.
         */
        private val collectorUpdater: AtomicIntegerFieldUpdater<CoroutineStateStore<*>> =
            AtomicIntegerFieldUpdater.newUpdater(
                CoroutineStateStore::class.java,
                "d"
            )
    }

    private val mutex = Mutex()

    private val mutableState = MutableStateFlow(initialState)
    private val stateFlow = mutableState.asStateFlow()
    /**
     * When settings.bufferSize is full, publishAction suspends until readOnly is collected. With
     * receiveAsFlow, each value goes to only one collector.
     */
    private val stateChannel: Channel<S> = Channel(capacity = settings.bufferSize)
    private val readOnlyState = stateChannel.receiveAsFlow()

    val container = StateContainer<S>(
        settings = settings,
        publishAction = { state -> stateChannel.send(state) },
        stateProvider = { mutableState.value },
        stateReducer = { f ->
            mutex.withLock {
                mutableState.value = f(mutableState.value)
            }
        }
    )

    override val state: StateFlow<S> = stateFlow
    override val readOnly: Flow<S> = readOnlyState

    override suspend fun dispatch(action: suspend StateContainer<S>.() -> Unit) {
        // Starts the loop before sending. The send never suspends because the channel is
        // unlimited.
        launchCollectors()
        actionChannel.send(action)
    }

    // Start collecting actions
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun launchCollectors() {
        // Collect if not collecting
        // Ensure the update is successful
        if (collectorUpdater.compareAndSet(this, 0, 1)) {
            // This coroutine only waits until the scope is cancelled and then closes
            // settings.actionInput.
            scope.produce<Unit>(Dispatchers.Default) {
                awaitClose {
                    settings.actionInput.close()// Ensure the channel closes when the scope closes
                }
            }
            // Launch actions as they are received
            scope.launch {
                // With extraContext, actions run under one SupervisorJob made once for the loop,
                // so an action's failure does not cancel the loop. Without extraContext, actions
                // are children of the loop, and a failing action cancels it.
                val context = Dispatchers.Default + (settings.extraContext?.plus(SupervisorJob()) ?: EmptyCoroutineContext)
                for (action in actionChannel) {
                    // Actions start in channel order but run concurrently, so they may finish in
                    // any order.
                    launch(context) {
                        action(container)
                    }
                }
            }
        }
    }
}
