/*
 * Constraint block that pins an item's top to the parent's top and centres it horizontally; as an
 * object, one instance serves every use.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object ContentBoxConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.centerHorizontallyTo(constrainScope.parent)
    }
}
