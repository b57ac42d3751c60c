/*
 * Wraps ScreenBackground so that a composable call passes the stored id on as its resourceId.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal class ScreenBackgroundContent(private val id: Int) {
    @Composable
    fun Content() {
        ScreenBackground(resourceId = id)
    }
}
