package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures tooltip arguments and passes them unchanged to InAppUpdateToolTipView when invoked in
 * composition.
 */
class InAppUpdateToolTipViewCall(private val modifier: Modifier, private val maxWidth: Float, private val title: String, private val message: String, private val color: Long, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The order of these positional arguments must match InAppUpdateToolTipView.
        InAppUpdateToolTipView(modifier,maxWidth,title,message,color,onClick)
    }
}
