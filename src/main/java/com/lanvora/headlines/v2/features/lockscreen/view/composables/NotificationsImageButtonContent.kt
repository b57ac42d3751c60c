/*
 * Stores a modifier, click callback and badge flag in a private composable function object whose
 * invocation renders NotificationsImageButton with exactly those values.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class NotificationsImageButtonContent(
    private val modifier: Modifier,
    private val onNotificationsClick: () -> Unit,
    private val shouldShowBadge: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NotificationsImageButton(modifier, onNotificationsClick, shouldShowBadge)
    }
}
