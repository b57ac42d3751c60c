/*
 * Constraint lambda placing an element at the parent's start, vertically centered between the
 * parent's top and the top of the constructor's reference.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionNaming")
internal class DescriptionConstraints(
    val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(descriptionSection: ConstrainScope) {
        descriptionSection.apply {
            start.linkTo(parent.start)
            bottom.linkTo(description.top)
            top.linkTo(parent.top)
        }
    }
}
