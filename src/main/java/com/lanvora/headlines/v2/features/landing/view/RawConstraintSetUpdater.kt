/*
 * Each time it is invoked, captures the scope's current constraints as a RawConstraintSet and
 * routes it either into the start and end states or into the channel. LandingConstraintContent
 * runs it from a SideEffect, so this happens after every composition of the landing content.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class RawConstraintSetUpdater(private val scope: ConstraintLayoutScope,
                                       private val start: MutableState<RawConstraintSet?>,
                                       private val end: MutableState<RawConstraintSet?>,
                                       private val channel: Channel<RawConstraintSet>): () -> Unit {
  override operator fun invoke() {
    val set = RawConstraintSet(scope.d().Y())

    // The first set initialises both states; later sets are sent through the channel
    if(start.value != null && end.value != null) channel.l(set)
    else {
      start.value = set
      // The end state reads back start.value, so both states hold the same instance; if either
      // state is null on any later call, both are reset to the newest set instead of sending it.
      end.value = start.value
    }
  }
}
