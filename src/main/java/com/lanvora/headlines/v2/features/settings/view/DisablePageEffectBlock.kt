/*
 * Effect body that turns the scope's current constraints into a RawConstraintSet, then either
 * seeds the start and end states or sends the set to the channel.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

public class DisablePageEffectBlock(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    public override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.d().Y())
        // The first set goes into both states; later sets are handed to the channel
        if (start.value != null && end.value != null) {
            channel.l(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            // end is copied from start after the assignment, so both states hold the same
            // instance.
            end.value = start.value
        }
    }
}
