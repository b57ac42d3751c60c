/*
 * Places a composable vertically between two references, with its top on the first one's bottom
 * and its bottom on the second one's top; the landing content pairs it with the animated text
 * section, between the main and bottom sections.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomSectionConstraints(private val mainSection: ConstrainedLayoutReference,
                                        private val bottomSection: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(mainSection.bottom)
    scope.bottom.linkTo(bottomSection.top)
  }
}
