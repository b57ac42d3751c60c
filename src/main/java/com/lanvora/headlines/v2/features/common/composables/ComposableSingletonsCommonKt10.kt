/*
 * Stores one composable lambda that draws a CheckboxWithLabel inside a 150 dp square Box, starting
 * checked.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCommonKt10 {
    val `lambda-6`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(150.dp)) {
            // remember keeps this state across recompositions, so any change written to it is not
            // reset to true on the next redraw.
            val checkedState = remember { mutableStateOf(true) }
            CheckboxWithLabel("Keep receiving our awesome breaking news", checkedState)
        }
    }
}
