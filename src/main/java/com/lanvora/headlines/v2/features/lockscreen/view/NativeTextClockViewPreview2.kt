/*
 * Preview that draws the clock at 64sp on a white box, where the fixed black text stays readable.
 * It passes explicit 24-hour and 12-hour patterns and leaves the typeface null, so the bundled
 * fallback font is shown.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

@Preview
@Composable
fun NativeTextClockViewPreview() {
    Box(
        modifier = Modifier.background(color = Color.White),
        contentAlignment = Alignment.Center,
    ) {
        NativeTextClockView(
            format24Hour = "HH:mm",
            format12Hour = "h:mm",
            textSize = 64.sp,
            alignInCenter = false
        )
    }
}
