/*
 * Private composable function object that holds a tooltip's title, message, colour as a raw Long,
 * corner shape and click handler, all forwarded to ToolTipContent on invocation.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

private class ToolTipContentContent(
    private val title: String,
    private val message: String,
    private val color: Long,
    private val cornerShape: RoundedCornerShape,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolTipContent(title, message, color, cornerShape, onClick)
    }
}
