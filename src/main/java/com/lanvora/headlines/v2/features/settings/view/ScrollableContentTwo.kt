/*
 * Wraps composable content; invoking it inside composition runs the stored block as is.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable

private class ScrollableContentTwo(private val block: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        block()
    }
}
