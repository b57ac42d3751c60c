/*
 * Takes a cloned snapshot of the scope's constraint container on each invocation, then either
 * stores it in both state refs or sends it on constraintsChannel.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class LockScreenCarouselViewContentInlinedConstraintLayout1_1(
    private val scope: ConstraintLayoutScope,
    private val startConstraintSetRef: MutableState<RawConstraintSet?>,
    private val endConstraintSetRef: MutableState<RawConstraintSet?>,
    private val constraintsChannel: Channel<RawConstraintSet?>,
) : Function0<Unit> {
  override fun invoke() {
    val constraintSet: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
    // On the first call both refs are null, so both get the same snapshot; later calls find both
    // set and send through the non-suspending trySend.
    if (startConstraintSetRef.component1() != null && endConstraintSetRef.component1() != null) {
      constraintsChannel.trySend(element = constraintSet)
    } else {
      startConstraintSetRef.value = constraintSet
      endConstraintSetRef.value = startConstraintSetRef.component1()
    }
  }
}
