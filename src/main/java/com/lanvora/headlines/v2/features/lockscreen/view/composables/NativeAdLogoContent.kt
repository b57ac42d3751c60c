/*
 * Packs a logo's modifier, URL, size and corner radius into a composable function object, and
 * invoking it calls NativeAdLogo with the same values in the same order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class NativeAdLogoContent(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val size: Dp,
    private val cornerRadius: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NativeAdLogo(modifier, imageUrl, size, cornerRadius)
    }
}
