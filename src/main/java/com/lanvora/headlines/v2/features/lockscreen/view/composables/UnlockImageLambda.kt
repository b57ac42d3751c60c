/*
 * Shows the Material lock icon as a clickable image with no content description. Each click goes
 * to unlockImageClick, so a tap does whatever that handler does.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun UnlockImage(modifier: Modifier = Modifier) {
    Image(
        imageVector = Icons.Default.Lock,
        contentDescription = null,
        modifier = modifier.clickable(onClick = unlockImageClick),
    )
}
