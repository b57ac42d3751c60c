package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints placing the element below the SIM operator text, centered horizontally in the parent
 */
internal class LockScreenCarouselViewContent3_2_1(
    private val simOperator: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  /**
   * Both horizontal edges link to the parent, so the element is centered rather than stretched,
   * while its top sits flush against the SIM operator text.
   */
  override fun invoke(constrainAs: ConstrainScope) {
    with(receiver = constrainAs) {
      top.linkTo(
          anchor = simOperator.bottom,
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
