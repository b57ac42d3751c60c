/*
 * Pins an element to the parent's bottom edge, and centers it horizontally by linking both start
 * and end to the parent.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope

internal object LockScreenCarouselViewContent3_16 : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    with(receiver = constrainAs) {
      bottom.linkTo(
          anchor = parent.bottom,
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
