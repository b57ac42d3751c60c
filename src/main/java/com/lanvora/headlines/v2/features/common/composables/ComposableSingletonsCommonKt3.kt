/*
 * Stores one composable lambda drawing an enabled ActionButton labelled Save, with isLoading
 * passed explicitly as false and an empty click handler.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt3 {
    val `lambda-11`: @Composable () -> Unit = {
        val lambda11Action: () -> Unit = {}
        ActionButton(text = "Save", isEnabled = true, isLoading = false, onClick = lambda11Action)
    }
}
