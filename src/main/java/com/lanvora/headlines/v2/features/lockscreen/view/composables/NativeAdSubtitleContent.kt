/*
 * Bundles subtitle text with its modifier, line limit, font size and line height into a private
 * composable function object, which hands all five values to NativeAdSubtitle on each invocation
 * in constructor order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

private class NativeAdSubtitleContent(
    private val modifier: Modifier,
    private val subtitle: String,
    private val maxLines: Int,
    private val fontSize: TextUnit,
    private val lineHeight: TextUnit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fontSize and lineHeight are passed straight through, not converted here.
        NativeAdSubtitle(modifier, subtitle, maxLines, fontSize, lineHeight)
    }
}
