/*
 * Private composable function object that stores an icon's resource id, modifier, label, click
 * handler and badge flag, and calls RoundIcon with the modifier first, unlike the constructor
 * order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class RoundIconContent(
    private val iconResource: Int,
    private val modifier: Modifier,
    private val iconDescription: String,
    private val onClick: () -> Unit,
    private val shouldShowBadge: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RoundIcon(modifier, iconResource, iconDescription, onClick, shouldShowBadge)
    }
}
