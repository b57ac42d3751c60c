/*
 * Renders PhoneImage inside Theme, relying on its default modifier and passing an empty click
 * handler so tapping does nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

internal class PhoneImagePreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Theme {
            PhoneImage(onPhoneClick = {})
        }
    }
}
