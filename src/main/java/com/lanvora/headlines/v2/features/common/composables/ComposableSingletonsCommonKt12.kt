/*
 * Stores one composable lambda drawing a PrimaryButton labelled Continue whose click handler does
 * nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt12 {
    val `lambda-8`: @Composable () -> Unit = {
        val lambda8Action: () -> Unit = {}
        PrimaryButton(onClick = lambda8Action, text = "Continue")
    }
}
