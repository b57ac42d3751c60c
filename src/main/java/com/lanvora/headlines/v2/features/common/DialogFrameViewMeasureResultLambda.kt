/*
 * Places children by calling measurer.t with the same measurables list that
 * DialogFrameViewMeasurePolicy measured.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class DialogFrameViewMeasureResultLambda(private val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(layout: Placeable.PlacementScope) {
        measurer.t(layout, measurables)
    }
}
