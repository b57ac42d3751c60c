/*
 * Pins a ConstraintLayout child to its parent's bottom edge and links both horizontal sides to the
 * parent, so by default it is centred horizontally.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

private object ConstraintBottomStartEndAction : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.bottom.linkTo(scope.parent.bottom)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
