package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stores the arguments for NativeAdCtaButton, with colors as Long values, and forwards them when
 * invoked.
 */
class NativeAdCtaButtonCall(private val modifier: Modifier, private val textColor: Long, private val backgroundColor: Long, private val ctaTitle: String, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The order of these positional arguments must match NativeAdCtaButton's parameters.
        NativeAdCtaButton(modifier,textColor,backgroundColor,ctaTitle,onClick)
    }
}
