// The callback below is the one ConstraintLayout's inline overload installs, so it reaches the
// library members that are only published for inlining.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Runs when the layout's constraints change and either seeds both states or queues the new set.
 */
class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        // Cloning snapshots the container so later edits to the scope don't alter the sent set.
        RawConstraintSet(scope.containerObject.clone()).also { newState ->
            start.value.takeIf { it != null && end.value != null }?.also {
                // With both states present, the new set is queued; trySend does not suspend and
                // its result is ignored.
                channel.trySend(newState)
            } ?: run {
                // On the first run, start and end hold the same instance.
                start.value = newState
                end.value = start.value
            }
        }
    }
}
