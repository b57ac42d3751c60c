/*
 * Stateless singleton passed to constrainAs, which anchors the constrained composable's top edge
 * to the top of its parent layout.
 */
package com.lanvora.headlines.v2.features.common

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParentTop :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrain: ConstrainScope,
    ) {
        constrain.top.linkTo(anchor = constrain.parent.top)
    }
}
