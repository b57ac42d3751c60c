/*
 * Stores one composable lambda that draws StatusMessage with a single fixed message string.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt7 {
    val `lambda-3`: @Composable () -> Unit = {
        StatusMessage("Headlines has been disables")
    }
}
