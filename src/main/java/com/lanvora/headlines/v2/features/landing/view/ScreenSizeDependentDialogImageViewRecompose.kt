/*
 * Stores an optional image URL and the tablet flag, and when invoked renders
 * ScreenSizeDependentDialogImageView with both, passing a null URL through unchanged.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable

internal class ScreenSizeDependentDialogImageViewRecompose(
    private val imageUrl: String?,
    private val isDeviceTablet: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScreenSizeDependentDialogImageView(
            imageUrl = imageUrl,
            isDeviceTablet = isDeviceTablet
        )
    }
}
