/*
 * Stateless constraint lambda anchoring an element to the parent's bottom, horizontally centered
 * by linking both start and end to the parent.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("FunctionNaming")
internal object BottomSectionLinkConstraints : (ConstrainScope) -> Unit {
    override fun invoke(link: ConstrainScope) {
        link.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
