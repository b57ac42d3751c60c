/*
 * Holds a URL and modifier as a composable function object, and invoking it renders
 * NativeAdImageWithBlur with those fixed arguments.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class NativeAdImageWithBlurContent(
    private val imageUrl: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NativeAdImageWithBlur(imageUrl, modifier)
    }
}
