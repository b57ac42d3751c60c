/*
 * Puts an element's bottom edge on bottomContent's top edge with no margin; only the vertical
 * position is set, and no horizontal constraint is applied here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LockScreenCarouselViewContent3_9_1(
    private val bottomContent: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    with(receiver = constrainAs) {
      bottom.linkTo(
          anchor = bottomContent.top,
      )
    }
  }
}
