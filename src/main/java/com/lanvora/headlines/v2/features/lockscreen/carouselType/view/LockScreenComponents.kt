/*
 * Building blocks for the carousel lock screen, each a stateless composable, with previews.
 * SimOperatorNamePill draws its text on a capsule background. TimeAndDate stacks two
 * NativeTextClockView instances in a centered column: time on top, date below.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.TimeSizeSp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DateSizeSp
import com.lanvora.headlines.v2.features.common.utils.nonScaledSp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.SimOperatorNamePillColor
import com.lanvora.headlines.v2.features.lockscreen.view.NativeTextClockView

@Composable
fun SimOperatorNamePill(simOperatorName: String, modifier: Modifier = Modifier) {
    // Background comes before padding in the chain, so the pill colour fills the padded area;
    // RoundedCornerShape(50) is a percentage, giving half-height corners and a capsule outline.
    Box(
        modifier = modifier
            .background(SimOperatorNamePillColor, RoundedCornerShape(50))
            .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = 1.5.dp),
        contentAlignment = Alignment.Center
    ) {
        // Colour, size and weight override body2's values; the 12.sp size follows the user's font
        // scale, unlike the clock time.
        Text(
            text = simOperatorName,
            style = typography.body2.copy(
                color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * The caller's modifier goes only to the Column; each clock view gets a fresh fillMaxWidth
 * modifier, so outer size or padding is not applied twice.
 */
@Composable
fun TimeAndDate(modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The time uses nonScaledSp so the clock keeps its size regardless of the user's font
        // scale, while the date below takes DateSizeSp as is. The 12-hour format has no AM/PM
        // marker, so 1:05 PM shows as "1:05".
        NativeTextClockView(
            TimeSizeSp.sp.nonScaledSp, false, modifier = Modifier.fillMaxWidth(), format24Hour = "HH:mm", format12Hour = "h:mm"
        )
        // Only a 24-hour pattern is passed here, so "EEE, MMMM d" renders a date like "Tue, March
        // 4"; the font is resolved from the current Compose context on each composition.
        NativeTextClockView(
            DateSizeSp, false, modifier = Modifier.fillMaxWidth(), format24Hour = "EEE, MMMM d", typeface = ResourcesCompat.getFont(LocalContext.current, R.font.product_sans_regular)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SimOperatorNamePillPreview() {
    // Sample text for the pill preview.
    SimOperatorNamePill("Home")
}

@Preview
@Composable
private fun TimeAndDatePreview() {
    TimeAndDate()
}
