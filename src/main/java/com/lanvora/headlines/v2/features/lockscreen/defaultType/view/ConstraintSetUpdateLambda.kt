/*
 * On each call, copies the layout scope's current root constraints into a new raw constraint set.
 * If either the start or end state is still null, both are set to that one instance. Otherwise the
 * states are left alone and the set is offered to the channel.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdateLambda(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
  override fun invoke() {
    val newConstraintSet = RawConstraintSet(baseRawSet = scope.root.constraintSet)

    if (start.value == null || end.value == null) {
      start.value = newConstraintSet
      end.value = start.value
    } else {
      // trySend never suspends; if the channel cannot take the set now, this update is dropped.
      channel.trySend(element = newConstraintSet)
    }
  }
}
