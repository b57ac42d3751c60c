/*
 * Turns MpuTitle into a composable function value by holding its modifier, text and line limit and
 * passing them on unchanged each time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MpuTitleLambda(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MpuTitle(
            modifier = modifier,
            text = text,
            maxLines = maxLines,
        )
    }
}
