package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * An empty pointer handler consumes nothing, but its presence keeps touches from reaching
 * composables drawn behind this one.
 */
fun Modifier.ignorePointerBehind(): Modifier {
    // attaches a pointer input handler that does nothing
    return pointerInput(Unit) {}
}
