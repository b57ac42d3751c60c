/*
 * Stores a background-image flag, a modifier and a composable block, and on invocation passes all
 * three unchanged to Scrollable.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ScrollableContentHost(
    private val isBackgroundImageSupported: Boolean,
    private val modifier: Modifier,
    private val block: @Composable () -> Unit,
) {
    /**
     * Must run inside composition, because both this operator and the stored block are composable.
     */
    @Composable
    operator fun invoke() {
        Scrollable(
            isBackgroundImageSupported = isBackgroundImageSupported,
            modifier = modifier,
            block = block,
        )
    }
}
