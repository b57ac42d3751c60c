/*
 * Fixed Compose colors for lockscreen text, the slider and backgrounds, written as ARGB longs
 * whose top byte is alpha, so 0xFF values are opaque and lower ones are partly transparent.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.graphics.Color

val UnlockTextColor = Color(0xB2FFFFFF)
val SliderTrackColor = Color(0x44FFFFFF)

val ContentTextColor = Color(0xFFFFFFFF)
val SubtitleTextColor = Color(0xFFB1B1B1)
val CategoryBackGroundColor = Color(0x99222222)
val ContentBackgroundColor = Color(0xCC212121)
val PublishInfoColor = Color(0x80FFFFFF)
val ErrorIndicatorBackgroundColor = Color(0x99121212)
val AIChatBarBackgroundColor = Color(0xCC212121)
