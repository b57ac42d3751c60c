/*
 * Holds one composable lambda in a static field that draws an unselected chip with a fixed image
 * address, the Weather label and no items.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

object `ComposableSingletons$LockScreenChipsKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        LockscreenChip(
            imageUrl = "https://cdn.example/lockscreen/events/mostly_cloudy.png",
            label = "Weather",
            items = emptyList(),
            isSelected = false
        ) {}
    }
}
