/*
 * Keeps a full set of FullWidthRoundedActionButton arguments, including the enabled flag, test tag
 * and click handler. It forwards them positionally in declaration order whenever it is invoked, so
 * setup and composition can happen at different points.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FullWidthRoundedActionButtonUpdate(
    private val modifier: Modifier,
    private val buttonText: String,
    private val isMetroPlay: Boolean,
    @DrawableRes private val icon: Int?,
    private val enabled: Boolean,
    private val testTag: String,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        FullWidthRoundedActionButton(modifier, buttonText, isMetroPlay, icon, enabled, testTag, onClick)
    }
}
