/*
 * Constraint lambda pinning an element to the parent's full width, from the parent's top down to
 * the constructor's reference.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("FunctionNaming")
internal class BottomSectionConstraints(
    val bottomSection: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(bottomSection: ConstrainScope) {
        bottomSection.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // Qualified because the invoke parameter shadows the property; this targets the stored
            // reference.
            bottom.linkTo(this@BottomSectionConstraints.bottomSection.top)
            height = Dimension.fillToConstraints
        }
    }
}
