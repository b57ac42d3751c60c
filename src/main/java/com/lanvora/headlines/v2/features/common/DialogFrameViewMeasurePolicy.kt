/*
 * Measures the children through measurer.u and returns a result whose placement step is
 * DialogFrameViewMeasureResultLambda. Reading contentTracker and remeasureRequesterState inside
 * measure ties each pass to writes of those states.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class DialogFrameViewMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * A binary literal equal to 257, passed unchanged to every measurer.u call.
     */
    private val optimizationLevel = 0b1_00000001

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value // Read state value so a content recomposition triggers a remeasure
        val size: Long =
            measurer.u(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)

        remeasureRequesterState.value // Read state value so remeasure is triggered by update
        // The size is packed into one Long, with the upper 32 bits passed first and the lower 32
        // bits second. For example, (400L shl 32) or 300L yields 400 and 300.
        return MeasureScope.A1(this, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), DialogFrameViewMeasureResultLambda(measurer, measurables))
    }
}
