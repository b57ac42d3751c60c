/*
 * Composable function object that renders PhoneImage with a stored modifier and click callback
 * each time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PhoneImageContent(
    private val modifier: Modifier,
    private val onPhoneClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PhoneImage(modifier, onPhoneClick)
    }
}
