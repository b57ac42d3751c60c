/*
 * Stores one composable lambda drawing a disabled ActionButton labelled Save, leaving isLoading
 * unset, with an empty click handler.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt4 {
    val `lambda-12`: @Composable () -> Unit = {
        val lambda12Action: () -> Unit = {}
        ActionButton(text = "Save", isEnabled = false, onClick = lambda12Action)
    }
}
