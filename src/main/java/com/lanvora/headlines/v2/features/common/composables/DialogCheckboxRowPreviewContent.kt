/*
 * Composes only the app Theme, handing it empty content.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

internal object DialogCheckboxRowPreviewContent {
    @Composable
    operator fun invoke() {
        Theme {}
    }
}
