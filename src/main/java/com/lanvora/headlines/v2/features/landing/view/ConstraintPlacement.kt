/*
 * Serves as a placement lambda: each time placement runs, it passes the placement scope and the
 * captured measurables list to the measurer's t call.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintPlacement(private val measurer: Measurer, private val measurables: List<*>):
  (Placeable.PlacementScope) -> Unit {
  override fun invoke(p: Placeable.PlacementScope) {
    measurer.t(p, measurables)
  }
}
