// Stand-in for orbit-mvi's simple syntax (org.orbitmvi.orbit.syntax.simple): intent, reduce, postSideEffect, repeatOnSubscription.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

typealias SimpleSyntax<STATE, SIDE_EFFECT> = Syntax<STATE, SIDE_EFFECT>

class SimpleContext<STATE : Any>(val state: STATE)

/** Launches [transformer] in the container's scope; registerIdling is for UI-test idling resources only. */
fun <STATE : Any, SIDE_EFFECT> ContainerHost<STATE, SIDE_EFFECT>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(transformer)

suspend fun <STATE : Any, SIDE_EFFECT> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(reducer: SimpleContext<STATE>.() -> STATE) {
    container.reduce { SimpleContext(it).reducer() }
}

suspend fun <STATE : Any, SIDE_EFFECT> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) {
    container.sideEffects.send(sideEffect)
}

/** Runs [block] while the container has subscribers, cancelling it when they go and restarting it when they return. */
suspend fun <STATE : Any, SIDE_EFFECT> SimpleSyntax<STATE, SIDE_EFFECT>.repeatOnSubscription(block: suspend CoroutineScope.() -> Unit) {
    container.subscribed.distinctUntilChanged().collectLatest { if (it) coroutineScope(block) }
}
