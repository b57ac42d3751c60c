/*
 * Wraps a no-argument EmptySpace call so it can be invoked later.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal class EmptySpaceUpdate {
    @Composable
    operator fun invoke() {
        EmptySpace()
    }
}
