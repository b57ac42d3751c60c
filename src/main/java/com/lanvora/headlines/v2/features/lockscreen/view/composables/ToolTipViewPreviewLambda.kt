/*
 * Renders ToolTipView inside Theme, giving a composable through which to preview the tooltip.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

@Composable
internal fun ToolTipViewPreview() {
    Theme {
        ToolTipView()
    }
}
