/*
 * Places an element against the parent's end with its top aligned to the clock's top, and insets
 * both edges by the extraWideGap dimension.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class LockScreenCarouselViewContent3_5(
    private val clock: ConstrainedLayoutReference,
    private val dimensions: Dimensions,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      // Linking top to top aligns the element with the clock's upper edge instead of stacking it
      // below the clock.
      top.linkTo(
          anchor = clock.top,
          margin = dimensions.extraWideGap,
      )
      end.linkTo(
          anchor = parent.end,
          margin = dimensions.extraWideGap,
      )
    }
  }
}
