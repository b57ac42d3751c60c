/*
 * Defines the app's Material typography: a font family with three weights, each loaded from a
 * bundled font resource, and a Typography that uses it as the default family and sets size, weight
 * and letter spacing for the headings, subtitle2, button and caption. The private instance is
 * exposed read-only through a top-level getter. buttonLabel points at the button style so callers
 * can pick button text by its role.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.R

/**
 * Only the Normal, Medium and Bold weights have their own font files, and every style below uses
 * one of these three weights.
 */
private val SansFontFamily = FontFamily(
    Font(
        resId = R.font.product_sans_regular,
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.product_sans_medium,
        weight = FontWeight.Medium
    ),
    Font(
        resId = R.font.product_sans_bold,
        weight = FontWeight.Bold
    )
)

/**
 * Styles not set here, such as h6, body1, body2, subtitle1 and overline, keep the Material default
 * sizes but still take the default font family.
 */
private val Typography = Typography(
    defaultFontFamily = SansFontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        letterSpacing = 0.15.em
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        letterSpacing = 0.15.em
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 20.sp
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.25.em
    ),
    button = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.1.em
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.1.em
    )

)

/**
 * Each read returns the same private instance rather than building a new one.
 */
val typography: Typography
    get() = Typography

/** Button labels use the button style. */
val Typography.buttonLabel: TextStyle
    get() = button
