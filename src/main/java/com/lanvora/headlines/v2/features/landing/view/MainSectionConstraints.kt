/*
 * Anchors a composable to the parent's top, start and end, and puts its bottom on the given
 * reference's top; the landing content uses it for the top section above the main section.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainSectionConstraints(private val mainSection: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
    scope.bottom.linkTo(mainSection.top)
  }
}
