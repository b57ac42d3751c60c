/*
 * Callback that requests a new layout pass by flipping remeasureRequesterState, which
 * MainSectionConstraintLayout2 reads, and then calls m on the constraint set.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class MainSectionConstraintLayout3(
   private val remeasureRequesterState: MutableState<Boolean>,
   private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
   override fun invoke() {
      // Flipping the state forces the layout to measure again
      val state: MutableState<Boolean> = remeasureRequesterState
      // Negating the value, rather than writing true, changes it on every call, so repeated calls
      // each invalidate.
      state.value = !state.value
      constraintSet.m()
   }
}
