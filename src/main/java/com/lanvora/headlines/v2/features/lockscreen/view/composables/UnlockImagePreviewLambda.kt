/*
 * Renders UnlockImage with its default Modifier inside Theme, as a preview.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

@Composable
internal fun UnlockImagePreview() {
    Theme {
        UnlockImage()
    }
}
