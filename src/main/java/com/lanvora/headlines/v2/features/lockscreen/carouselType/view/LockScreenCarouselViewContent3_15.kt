/*
 * Places an element directly above the main content, separated by the dimensions gap, and centers
 * it horizontally in the parent.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class LockScreenCarouselViewContent3_15(
    private val mainContent: ConstrainedLayoutReference,
    private val dimensions: Dimensions,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    with(receiver = constrainAs) {
      // The bottom edge links to mainContent's top, so the gap sits between the two elements.
      bottom.linkTo(
          anchor = mainContent.top,
          margin = dimensions.gap,
      )
      start.linkTo(
          anchor = parent.start,
      )
      end.linkTo(
          anchor = parent.end,
      )
    }
  }
}
