/*
 * Composes only the app Theme, passing it an empty content lambda and no other arguments.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

internal object FullWidthRoundedActionButtonMetroDisabledPreviewContent {
    @Composable
    operator fun invoke() {
        Theme {}
    }
}
