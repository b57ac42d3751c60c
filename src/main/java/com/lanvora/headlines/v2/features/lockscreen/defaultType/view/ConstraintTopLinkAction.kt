/*
 * Pins a ConstraintLayout child to its parent's top edge and links both horizontal sides to the
 * parent, so by default it is centred horizontally.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

private object ConstraintTopLinkAction : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
