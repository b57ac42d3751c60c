/*
 * Measures and places the constrained children. measure reads contentTracker before solving and
 * remeasureRequesterState after, so a change to either state triggers a new measure.
 * Measurer.performMeasure solves constraintSet against the children and returns the layout size,
 * and placement is handed to LockScreenCarouselViewContentConstraintLayout21 with the same
 * measurer and measurables.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class LockScreenCarouselViewContentConstraintLayout2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    /**
     * Passed unchanged to performMeasure as its optimization level.
     */
    private val optimizationLevel: Int = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading both states makes this policy observe them.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        // This is the flag that LockScreenCarouselViewContentConstraintLayout3 flips to force a
        // new measure.
        remeasureRequesterState.value
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
            placementBlock = LockScreenCarouselViewContentConstraintLayout21(measurer = measurer, measurables = measurables),
        )
    }
}
