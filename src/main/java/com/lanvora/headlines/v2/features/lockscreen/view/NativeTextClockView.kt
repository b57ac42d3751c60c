/*
 * Shows a live platform TextClock inside Compose. NativeTextClockView hosts it through AndroidView
 * and sends both creation and every update through applyClockSettings, so the view keeps matching
 * the latest arguments. One tag string marks both the Compose node and the View, so tests can find
 * the clock from either side.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextClock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat

import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.R

const val TEXTCLOCKVIEW_TEST_TAG = "textClockViewTestTag"

@Composable
fun NativeTextClockView(
    textSize: TextUnit,
    alignInCenter: Boolean,
    modifier: Modifier = Modifier,
    format24Hour: String? = null,
    format12Hour: String? = null,
    typeface: Typeface? = null,
) {
    val updModifier = modifier.semantics { contentDescription = "clock" }
        .testTag(TEXTCLOCKVIEW_TEST_TAG)
    // The factory runs once per created view, and update runs on later recompositions, so calling
    // the same helper in both keeps the settings in sync when arguments change.
    AndroidView(factory = { context ->
        TextClock(context).apply {
            applyClockSettings(
                this,
                format12Hour,
                format24Hour,
                textSize,
                alignInCenter,
                typeface
            )
        }
    }, modifier = updModifier, update = { textClock ->
        applyClockSettings(textClock, format12Hour, format24Hour, textSize, alignInCenter, typeface)
    })
}

fun applyClockSettings(
    textClock: TextClock,
    format12Hour: String?,
    format24Hour: String?,
    textSize: TextUnit,
    alignInCenter: Boolean,
    typeface: Typeface?,
) {
    textClock.apply {
        this.format12Hour = format12Hour
        this.format24Hour = format24Hour
        // Only the number is passed. TextView.setTextSize(float) reads it as scaled pixels, so
        // 64.sp becomes 64f and renders at 64sp.
        this.textSize = textSize.value
        textAlignment =
            if (alignInCenter) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
        setTextColor(Color.Black.toArgb())
        // A null typeface falls back to the light font bundled in the lockscreen resources.
        this.typeface = typeface ?: ResourcesCompat.getFont(this.context, R.font.product_sans_light)
        includeFontPadding = false
        tag = TEXTCLOCKVIEW_TEST_TAG
        // Full width lets textAlignment place the text across the whole parent, while the height
        // wraps to the text.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }
}
