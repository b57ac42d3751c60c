/*
 * Stores one composable lambda drawing a SettingToggle with two fixed texts, two fixed flags and a
 * change callback that does nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt1 {
    val `lambda-1`: @Composable () -> Unit = {
        val lambda1Action: (Boolean) -> Unit = {}
        SettingToggle("Online Plus News", "Get top stories on your lockscreen", false, true, lambda1Action)
    }
}
