/*
 * Places a composable vertically between two references, with its top on the first one's bottom
 * and its bottom on the second one's top; the landing content pairs it with the main section,
 * between the top and animated text sections.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopSectionConstraints(private val topSection: ConstrainedLayoutReference,
                                     private val animatedTextSection: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(topSection.bottom)
    scope.bottom.linkTo(animatedTextSection.top)
  }
}
