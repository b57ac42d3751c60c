/*
 * Aligns an element to the parent's end, and places its top 14 dp below the clock's top edge.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LockScreenCarouselViewContent3_7_1(
    private val clock: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    with(receiver = constrainAs) {
      // The top links to the clock's top, not its bottom, so the 14 dp margin is measured from the
      // clock's upper edge.
      top.linkTo(
          anchor = clock.top,
          margin = 14.dp,
      )
      end.linkTo(
          anchor = parent.end,
      )
    }
  }
}
