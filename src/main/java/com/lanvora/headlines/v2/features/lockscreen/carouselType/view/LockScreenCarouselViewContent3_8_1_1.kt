/*
 * Constrains only the bottom edge of an element to mainContent's top, with no margin, which stacks
 * it directly above; the horizontal position is not set here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LockScreenCarouselViewContent3_8_1_1(
    private val mainContent: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    with(receiver = constrainAs) {
      bottom.linkTo(
          anchor = mainContent.top,
      )
    }
  }
}
