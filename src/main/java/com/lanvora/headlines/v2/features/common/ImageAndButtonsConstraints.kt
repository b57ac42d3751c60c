/*
 * Constrain block that places an element vertically between an image reference and a buttons
 * reference.
 */
package com.lanvora.headlines.v2.features.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageAndButtonsConstraints(
    private val imageContainer: ConstrainedLayoutReference,
    private val buttonsContainer: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrain: ConstrainScope,
    ) {
        constrain.top.linkTo(anchor = imageContainer.bottom)
        constrain.bottom.linkTo(anchor = buttonsContainer.top)
        // This two-edge linkTo sets the same anchors with the default 0.5 bias, so spare height is
        // split evenly above and below.
        constrain.linkTo(top = imageContainer.bottom, bottom = buttonsContainer.top)
    }
}
