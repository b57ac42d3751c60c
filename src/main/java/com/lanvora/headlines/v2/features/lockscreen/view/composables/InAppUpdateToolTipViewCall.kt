/*
 * Captures the six arguments of InAppUpdateToolTipView, including maxWidth and the onClick
 * callback, and passes them to it in declared order when invoked inside a composition, so the call
 * can be stored.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class InAppUpdateToolTipViewCall(private val modifier: Modifier, private val maxWidth: Dp, private val title: String, private val message: String, private val color: Color, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        InAppUpdateToolTipView(modifier,maxWidth,title,message,color,onClick)
    }
}
