/*
 * Inverts remeasureRequesterState, which the measure policy reads, then calls constraintSet.m().
 * Two calls in a row restore the flag's original value.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class DialogFrameViewRemeasureLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        remeasureRequesterState.setValue(!remeasureRequesterState.getValue())
        constraintSet.m()
    }
}
