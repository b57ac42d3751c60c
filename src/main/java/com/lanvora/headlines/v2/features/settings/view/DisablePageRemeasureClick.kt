/*
 * Callback that inverts remeasureRequesterState, which the measure policy reads during
 * measurement, and then calls m on the constraint set.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

public class DisablePageRemeasureClick(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Flipping the state forces a new measure pass
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.m()
    }
}
