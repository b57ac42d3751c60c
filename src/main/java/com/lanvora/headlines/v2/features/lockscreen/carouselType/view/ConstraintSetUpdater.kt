/*
 * Builds a RawConstraintSet from the layout scope on each call. Until both start and end hold a
 * set, the new set seeds them; after that it is queued through the channel.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The first set seeds both states; later sets are handed over through the channel
        RawConstraintSet(scope.d().Y()).let {
            // trySend does not suspend. If the channel cannot take the set right away, the ignored
            // result means this set is not delivered.
            if (start.value != null && end.value != null) channel
                .trySend(it) else {
                start.value = it
                end.value = start.value
            }
        }
    }

}
