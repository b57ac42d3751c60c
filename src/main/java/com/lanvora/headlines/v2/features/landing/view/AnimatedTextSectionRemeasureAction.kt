package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Flips the remeasure requester state so the layout is measured again.
 */
internal class AnimatedTextSectionRemeasureAction(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
  override fun invoke() {
    // Only the change matters, not the value, so toggling always invalidates measurement.
    remeasureRequesterState.value = !remeasureRequesterState.value
    constraintSet.m()
  }
}
