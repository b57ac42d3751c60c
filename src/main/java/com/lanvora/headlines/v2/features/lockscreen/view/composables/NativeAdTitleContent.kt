package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A composable that represents the title of a native lock screen ad within the lock screen.
 *
 * @param text The text of the title of the lock screen ad.
 * @param maxLines The maximum number of lines to display.
 */

private class NativeAdTitleContent(
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int
) : @Composable () -> Unit {
    /**
     * Renders the title with the modifier, text and line limit captured at construction.
     */
    @Composable
    override fun invoke() {
        NativeAdTitle(modifier, text, maxLines)
    }
}
