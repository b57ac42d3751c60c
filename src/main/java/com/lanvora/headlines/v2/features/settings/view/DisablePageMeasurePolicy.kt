/*
 * Measures the page's children through the Measurer using the shared constraint set, sizes the
 * layout to the result and leaves placement to DisablePagePlacement.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

public class DisablePageMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    private val optimizationLevel: Int = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is read and discarded so that a write to contentTracker invalidates this
        // measure pass.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        // This state is also read only for its effect, so toggling it, as
        // DisablePageRemeasureClick does, makes measure run again.
        remeasureRequesterState.value

        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
            placementBlock = DisablePagePlacement(measurer, measurables),
        )
    }
}
