/*
 * Stores a Modifier and, when invoked, composes FullLineDivider with it as the only argument.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FullLineDividerUpdate(
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        FullLineDivider(modifier)
    }
}
