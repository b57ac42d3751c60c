/*
 * Placement block that asks the Measurer to lay out the same measurables that
 * DisablePageMeasurePolicy has just measured.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

public class DisablePagePlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
