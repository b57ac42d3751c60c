/*
 * Measure policy for the same layout. It reads contentTracker and remeasureRequesterState so that
 * writing either one forces another measure pass. Measuring is delegated to
 * Measurer.performMeasure, and children are then placed with performLayout inside a layout of the
 * returned size.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class MainSectionConstraintLayout2(
   private val contentTracker: MutableState<Unit>,
   private val measurer: Measurer,
   private val constraintSet: ConstraintSetForInlineDsl,
   private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
   /**
    * Fixed value passed to performMeasure on every pass.
    */
   private val optimizationLevel = 257

   override fun MeasureScope.measure(list: List<Measurable>, constraints: Constraints): MeasureResult {
      // Reading the states subscribes this measurement to their changes
      contentTracker.value
      val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, list,
         optimizationLevel)
      // Reading this after performMeasure still subscribes the pass, so a toggle from
      // MainSectionConstraintLayout3 measures again.
      remeasureRequesterState.value

      return layout(
         layoutSize.width,
         layoutSize.height
      ) { with(measurer) { performLayout(list) } }
   }
}
