/*
 * Stores one composable lambda drawing a SecondaryButton labelled Save whose click handler does
 * nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt13 {
    val `lambda-9`: @Composable () -> Unit = {
        val lambda9Action: () -> Unit = {}
        SecondaryButton(text = "Save", onClick = lambda9Action)
    }
}
