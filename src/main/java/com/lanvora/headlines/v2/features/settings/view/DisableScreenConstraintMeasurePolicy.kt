/*
 * Measures the disable screen's children with Measurer.performMeasure, which solves constraintSet
 * against the incoming constraints and returns a size. layout() then reports that size and places
 * the children through ConstraintPlacement. Both state reads happen inside measure, so a write to
 * either state schedules this measure pass again.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class DisableScreenConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Passed unchanged to every performMeasure call.
     */
    private val optimizationLevel = 257

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Read so that content changes trigger a new measure pass
        contentTracker.value

        val layoutWidth: Int
        val layoutHeight: Int

        // The layout takes exactly the size performMeasure reports, and width and height are each
        // assigned once inside let.
        measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        ).let { layoutSize ->
            layoutWidth = layoutSize.width
            layoutHeight = layoutSize.height
        }

        // Read so that helper changes trigger a new measure pass
        remeasureRequesterState.value

        // Placement gets the same measurer and measurables that were just used for measuring.
        return layout(
            width = layoutWidth,
            height = layoutHeight,
            placementBlock = ConstraintPlacement(measurer, measurables)
        )
    }
}
