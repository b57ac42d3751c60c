/*
 * Stores one composable lambda drawing LinkText with the default Modifier and TextStyle, a map
 * whose single key Terms appears in the text, and a callback that ignores its String argument.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal object ComposableSingletonsCommonKt6 {
    val `lambda-2`: @Composable () -> Unit = {
        val lambda2Action: (String) -> Unit = {}
        LinkText(Modifier, TextStyle.Default, "Please read our Terms", mapOf("Terms" to "www.google.com"), lambda2Action)
    }
}
