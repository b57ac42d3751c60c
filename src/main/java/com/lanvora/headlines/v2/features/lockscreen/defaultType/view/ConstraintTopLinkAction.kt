package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.google.android.exoplayer2.audio.a_2

/**
 * Pins the top to the parent's top; the second call adds a further end-based link.
 */
private object ConstraintTopLinkAction : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    a_2.l(scope, a_2.d(scope, scope.end, 0.0f, 6), 0.0f, 6)
  }
}
