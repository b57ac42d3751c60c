/*
 * Captures the arguments of HeadlinesButton in a composable function object, so each call emits
 * that button with the same flags, fallback image, item and click handler, passed through in
 * order.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel

internal class HeadlinesButtonRecompose(
    private val isLockScreenEnabled: Boolean,
    private val isHardDisabled: Boolean,
    private val fallbackImage: Int,
    private val listItemModel: ListItemModel,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        HeadlinesButton(
            isLockScreenEnabled,
            isHardDisabled,
            fallbackImage,
            listItemModel,
            onClick,
        )
    }
}
