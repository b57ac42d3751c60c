/*
 * Measures the banner through a constraint-layout Measurer and places the children through
 * measurer.t; reading two shared states ties measurement both to content recomposition and to
 * explicit remeasure requests.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class NativeAdViewBannerMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Any>,
) : MeasurePolicy {
    private val optimizationLevel = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that measurement runs again when the content recomposes
        contentTracker.value
        val size = measurer.u(
            constraints,
            this.layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        // Read so that measurement runs again when a remeasure is requested
        remeasureRequesterState.value
        // u returns width and height packed in one Long: the upper 32 bits hold the width and the
        // lower 32 the height, so width 300 and height 200 arrive as (300 shl 32) or 200.
        return layout((size shr 32).toInt(), (size and 0xffffffff).toInt()) {
            measurer.t(this, measurables)
        }

    }

}
