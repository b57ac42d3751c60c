/*
 * Turns an element into a disabled clickable with no indication, so it reports no click, shows no
 * press feedback and is exposed to accessibility as disabled.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.disableClickAndRipple(): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = false,
        onClick = { }
    )
}
