/*
 * Stores one composable lambda that draws NumberedStep with step label "1" and a fixed
 * instruction.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonKt11 {
    val `lambda-7`: @Composable () -> Unit = {
        NumberedStep("1", "Tap ‘Allow Notification Access’")
    }
}
