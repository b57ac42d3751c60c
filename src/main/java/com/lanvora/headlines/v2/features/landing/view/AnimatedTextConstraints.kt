/*
 * Constrains a composable's top edge to the given reference's bottom and its bottom edge to the
 * parent's bottom; the landing content pairs it with the bottom section, below the animated text.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AnimatedTextConstraints(private val animatedTextSection: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(animatedTextSection.bottom)
    scope.bottom.linkTo(scope.parent.bottom)
  }
}
