/*
 * Builds shared and state flows from cold flows with a single collecting coroutine. shareIn and
 * stateIn first call fuseChannelConfig, which sizes the buffer and, when the upstream is a channel
 * flow, takes its capacity, overflow policy and context. They then create the mutable flow and
 * start launchSharing, which collects the upstream into it on the timing set by the SharingStarted
 * strategy. The results are wrapped read-only, together with the sharing job.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Wraps without a job, so no sharing coroutine is tied to the result.
 */
fun <T> asReadonlyShared(shared: MutableSharedFlow<T>): SharedFlow<T> =
    ReadonlySharedFlow(shared, null)

fun <T> asReadonlyState(state: MutableStateFlow<T>): StateFlow<T> = ReadonlyStateFlow(state, null)

fun <T> Flow<T>.fuseChannelConfig(bufferArg: Int): SharingConfig<T> {
    // Extra capacity on top of the replay, so the two together reach the default capacity. Once
    // the replay already meets or exceeds that default, this is 0.
    var capacity = bufferArg.coerceAtLeast(Channel.CHANNEL_DEFAULT_CAPACITY) - bufferArg

    // Reuse the upstream channel's settings when its channel operators can be dropped
    if (this is ChannelFlow<T>) {
        val upstream = dropChannelOperators()
        if (upstream != null) {
            val mappedCapacity = this.capacity
            // An explicit upstream capacity replaces the computed one.
            if (mappedCapacity != Channel.OPTIONAL_CHANNEL && mappedCapacity != Channel.BUFFERED && mappedCapacity != 0) {
                capacity = mappedCapacity
            } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
                // With suspension, a buffered or optional upstream keeps the computed capacity,
                // and a rendezvous upstream keeps none.
                if (mappedCapacity == 0) capacity = 0
            } else {
                // For a dropping overflow policy, this keeps at least one slot: a replay of 0 gets
                // 1 extra slot, otherwise the replay slots suffice.
                capacity = if (bufferArg == 0) 1 else 0
            }

            return SharingConfig(upstream, capacity, onBufferOverflow, context)
        }
    }

    return SharingConfig(this, capacity, BufferOverflow.SUSPEND, EmptyCoroutineContext)
}

/**
 * Eagerly dispatches normally. Every other strategy starts undispatched, so subscription counting
 * is observed before launch returns.
 */
fun <T> CoroutineScope.launchSharing(
    context: CoroutineContext,
    upstream: Flow<T>,
    shared: MutableSharedFlow<T>,
    started: SharingStarted,
    initialValue: T
): Job = launch(context, start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED) {
    when {
        started === SharingStarted.Eagerly -> {
            upstream.collect(shared)
            return@launch
        }

        started === SharingStarted.Lazily -> {
            // Suspends until the first subscriber, then collects forever, even after subscribers
            // leave.
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
            return@launch
        }

        else -> started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { sharingCommand: SharingCommand ->
                when (sharingCommand) {
                    SharingCommand.START -> upstream.collect(shared)
                    // NO_VALUE marks a missing initial value, so the replay cache is cleared;
                    // otherwise the initial value is emitted back.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initialValue === NO_VALUE) shared.resetReplayCache() else shared.tryEmit(initialValue)

                    // collectLatest has already cancelled any running collection, so stopping
                    // needs no further work.
                    SharingCommand.STOP -> {}
                }
            }
    }
}

fun <T> SharedFlow<T>.withSubscriptionAction(action: suspend FlowCollector<T>.() -> Unit): SharedFlow<T> =
    SubscribedSharedFlow(this, action)

fun <T> Flow<T>.shareIn(scope: CoroutineScope, sharingStarted: SharingStarted, replay: Int = 0): SharedFlow<T> {
    val config = fuseChannelConfig(replay)
    val shared = MutableSharedFlow<T>(replay, config.extraBufferCapacity, config.onBufferOverflow)
    val job = scope.launchSharing(config.context, config.upstream, shared, sharingStarted, NO_VALUE as T)

    return ReadonlySharedFlow(shared, job)
}

fun <T> Flow<T>.stateIn(scope: CoroutineScope, sharingStarted: SharingStarted, initialValue: T): StateFlow<T> {
    // A state flow holds one value, so the buffer is sized for a replay of 1; only the upstream
    // and context of the config are used.
    val config = fuseChannelConfig(1)
    val state = MutableStateFlow(initialValue)
    val job = scope.launchSharing(config.context, config.upstream, state, sharingStarted, initialValue)

    return ReadonlyStateFlow(state, job)
}
