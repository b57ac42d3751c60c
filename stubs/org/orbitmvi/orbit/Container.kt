// Stand-in for orbit-mvi (org.orbitmvi.orbit): ContainerHost, Container, SettingsBuilder and the container(...) factory.
package org.orbitmvi.orbit

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

interface ContainerHost<STATE : Any, SIDE_EFFECT> {
    val container: Container<STATE, SIDE_EFFECT>
}

interface Container<STATE : Any, SIDE_EFFECT> {
    val stateFlow: StateFlow<STATE>
    val sideEffectFlow: Flow<SIDE_EFFECT>
    fun orbit(block: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit): Job
}

class SettingsBuilder {
    var exceptionHandler: CoroutineExceptionHandler? = null
}

fun <STATE : Any, SIDE_EFFECT> CoroutineScope.container(
    initialState: STATE,
    buildSettings: SettingsBuilder.() -> Unit = {},
    onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = RealContainer(this, initialState, SettingsBuilder().apply(buildSettings), onCreate)

internal class RealContainer<STATE : Any, SIDE_EFFECT>(
    parent: CoroutineScope,
    initialState: STATE,
    settings: SettingsBuilder,
    private val onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)?,
) : Container<STATE, SIDE_EFFECT> {
    private val scope = CoroutineScope(
        parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]) + (settings.exceptionHandler ?: EmptyCoroutineContext)
    )
    private val created = AtomicBoolean(false)
    internal val state = MutableStateFlow(initialState)
    internal val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val sideEffectCollectors = MutableStateFlow(0)
    internal var onReduce: (STATE) -> Unit = {}

    /** True while anything collects stateFlow or sideEffectFlow. */
    internal val subscribed: Flow<Boolean> =
        combine(state.subscriptionCount, sideEffectCollectors) { states, effects -> states + effects > 0 }

    override val stateFlow: StateFlow<STATE>
        get() = state.asStateFlow().also { create() }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() = flow {
            sideEffectCollectors.update { it + 1 }
            try {
                emitAll(sideEffects.receiveAsFlow())
            } finally {
                sideEffectCollectors.update { it - 1 }
            }
        }.also { create() }

    override fun orbit(block: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        create()
        return launch(block)
    }

    internal fun reduce(reducer: (STATE) -> STATE) = synchronized(this) {
        state.value = reducer(state.value)
        onReduce(state.value)
    }

    private fun launch(block: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit) = scope.launch { Syntax(this@RealContainer).block() }

    // onCreate runs once, when the container is first used.
    private fun create() {
        if (onCreate != null && created.compareAndSet(false, true)) launch(onCreate)
    }
}
