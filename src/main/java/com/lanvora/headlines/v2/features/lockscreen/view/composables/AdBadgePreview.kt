/*
 * Design-time Compose preview that renders AdBadge inside AppTheme with a fixed "sports" category
 * and a black color.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.AppTheme

@Preview
@Composable
internal fun AdBadgePreview() {
    AppTheme {
        AdBadge(category = "sports", color = Color.Black)
    }
}
