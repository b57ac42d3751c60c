/*
 * Constraint lambda placing an element at the parent's start and directly below the bottom of the
 * constructor's reference.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionNaming")
internal class TitleConstraints(
    val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(titleSection: ConstrainScope) {
        titleSection.apply {
            start.linkTo(parent.start)
            top.linkTo(title.bottom)
        }
    }
}
