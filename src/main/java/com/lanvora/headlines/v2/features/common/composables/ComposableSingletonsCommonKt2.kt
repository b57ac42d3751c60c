/*
 * Stores one composable lambda drawing an enabled ActionButton labelled Save, leaving isLoading
 * unset, with an empty click handler.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt2 {
    val `lambda-10`: @Composable () -> Unit = {
        val lambda10Action: () -> Unit = {}
        ActionButton(text = "Save", isEnabled = true, onClick = lambda10Action)
    }
}
