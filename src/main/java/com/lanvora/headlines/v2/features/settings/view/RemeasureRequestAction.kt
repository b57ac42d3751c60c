/*
 * Flips remeasureRequesterState and then calls m() on the constraint set. Toggling always produces
 * a changed value, so every call reaches readers of that state.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequestAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value

        constraintSet.m()
    }
}
