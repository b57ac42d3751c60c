/*
 * Passes the given text straight to InfoBanner and sets no other arguments.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
fun InfoBannerContent(
    text: String,
) {
    InfoBanner(
        text = text,
    )
}
