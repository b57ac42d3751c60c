/*
 * Stores one composable lambda drawing a disabled ActionButton labelled Save, with isLoading
 * passed explicitly as false and an empty click handler.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt5 {
    val `lambda-13`: @Composable () -> Unit = {
        val lambda13Action: () -> Unit = {}
        ActionButton(text = "Save", isEnabled = false, isLoading = false, onClick = lambda13Action)
    }
}
