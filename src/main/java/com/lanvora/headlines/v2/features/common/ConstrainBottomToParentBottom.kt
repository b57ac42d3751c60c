/*
 * Function object for ConstraintLayout's constrainAs that pins a composable's bottom edge to its
 * parent's bottom edge.
 */
package com.lanvora.headlines.v2.features.common

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParentBottom :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrain: ConstrainScope,
    ) {
        constrain.bottom.linkTo(anchor = constrain.parent.bottom)
    }
}
