/*
 * Implements the measure policy for the animated text section. The Measurer turns the incoming
 * constraints, layout direction, constraint set and children into a single packed size. Placement
 * is handed back to that same Measurer. Both tracker states are read during measurement, so a
 * change to either one leads to measuring again.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measures and places the animated text section's ConstraintLayout children through the [Measurer].
 */
internal class AnimatedTextSectionMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
  private val optimizationLevel: Int = 257

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Reading the states makes measurement depend on their changes.
    contentTracker.value
    val packedSize = measurer.u(
      constraints,
      layoutDirection,
      constraintSet,
      measurables,
      optimizationLevel
    )
    remeasureRequesterState.value
    // The packed Long holds the width in its upper 32 bits and the height in its lower 32 bits.
    // For example, (300 shl 32) or 120 gives a width of 300 and a height of 120.
    val width = (packedSize shr 32)
    val height = (packedSize and 0xFFFFFFFFL)
    return layout(
      width = width.toInt(),
      height = height.toInt(),
      placementBlock = fun Placeable.PlacementScope.() {
        this@AnimatedTextSectionMeasurePolicy.measurer.t(
          this,
          measurables
        )
      }
    )
  }
}
