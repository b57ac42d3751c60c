package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints placing the element below the clock, aligned to the start of the parent
 */
internal class LockScreenCarouselViewContent3_3_1(
    private val clock: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  /**
   * Only top and start are linked, so the element hugs the start edge with no end constraint and
   * no margins.
   */
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      top.linkTo(
          anchor = clock.bottom,
      )
      start.linkTo(
          anchor = parent.start,
      )
    }
  }
}
