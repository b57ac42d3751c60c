/*
 * The stored colours, title and callback are passed to NativeAdCtaButton by position, so
 * reordering its parameters means updating the invoke call, which must run inside a composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stores the arguments for NativeAdCtaButton and forwards them when
 * invoked.
 */
class NativeAdCtaButtonCall(private val modifier: Modifier, private val textColor: Color, private val backgroundColor: Color, private val ctaTitle: String, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        NativeAdCtaButton(modifier,textColor,backgroundColor,ctaTitle,onClick)
    }
}
