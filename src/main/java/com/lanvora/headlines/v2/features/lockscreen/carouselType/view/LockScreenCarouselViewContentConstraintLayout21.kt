/*
 * Places the children at positions the measurer worked out in the preceding performMeasure, so it
 * relies on that call having run with this same measurables list.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class LockScreenCarouselViewContentConstraintLayout21(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
