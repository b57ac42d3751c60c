/*
 * Previews InfoBannerContent inside Theme with a long sample sentence as its text, so the banner
 * can be checked with lengthy content.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.Theme

@Preview
@Composable
fun InfoBannerPreview() {
    Theme {
        InfoBannerContent(
            text = "Some recognition on this screen uses public domain assets, wonderful capabilities and cool abilities",
        )
    }
}
