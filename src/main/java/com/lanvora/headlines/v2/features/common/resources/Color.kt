/*
 * Defines colour constants as ARGB hex values, where the first byte is alpha. It also holds
 * gradient stop arrays, a banner brush and five Material light palettes built from red, green,
 * orange, purple and sky-blue colour sets. Several onBackground and onSurface entries are aliases
 * that resolve to FlavourFonts100. Only the sky-blue palette is public, and AppTheme.colors
 * returns it.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

// Colors
val TransparentGray = Color(0x78000000)
/**
 * The suffix tracks the alpha byte as a percentage: 0x26 is 38 of 255, about 15%, over pure black.
 */
val TransparentBlack_x15 = Color(0x26000000)
val TransparentBlack_x40 = Color(0x66000000)
/**
 * Same ARGB value as TransparentGray: alpha 0x78, about 47% black.
 */
val TransparentBlack_x47 = Color(0x78000000)
val TransparentBlack_x60 = Color(0x99000000)
private val TransparentBlack_x64 = Color(0xA3000000)
val TransparentBlack_x67 = Color(0xAB000000)
val TransparentBlack_x87 = Color(0xDE000000)
val TransparentWhite_x87 = Color(0xDEFFFFFF)

val DividerGray = Color(0xFFE2E2E2)
/**
 * Both shimmer colours are translucent black: the animated highlight at alpha 0xB3 (about 70%)
 * over a background at 0x55 (about 33%).
 */
val ShimmerAnimationColor = Color(0xB3000000)
val ShimmerBackgroundColor = Color(0x55000000)
val KebabMenuBackgroundColor = Color(0xFF494949)
val Gray = Color(0xFFD3D3D3)
val Gunmetal = Color(0xFF666666)
val FlavourFonts100 = Color(0XFF304253)
val NeutralSlate = Color(0XFF494949)
val NeutralNight = Color(0XFF202020)
val NeutralCharcoal = Color(0XFF2B2B2B)
val DialogDescriptionColor = Color(0XFF445E76)
val DialogImageBackgroundColor = Color(0XFFF5F5F5)
val RadioButtonTextColor = Color(0XFF2B2B2B)
val NeutralsClay = Color(0XFFE0E0E0)
val DisableScreenFeedbackTextColor = Color(0XFF121212)
val Seagull = Color(0XFFF5F5F5)
val MaterialBlack = Color(0XFF121212)
val Concrete = Color(0XFFB1B1B1)
val FootnoteTextColor = Color(0xFF767676)

/**
 * Colour stops, each a fraction paired with a colour, in ascending order from 0 to 1. Both ends
 * darken at alpha 0x66, and the band from 0.33 to 0.80 stays fully transparent.
 */
val LockscreenBackgroundOverlay = arrayOf(
    0.00f to Color(0x66000000),
    0.33f to Color(0x00121212),
    0.80f to Color(0x00121212),
    1.00f to Color(0x66000000),
)

/**
 * Alpha falls from 0xD8 at the start, through 0xA5 at the middle, to 0x3F at the end, so the
 * banner is darkest at its left edge.
 */
private val CustomBannerGradient = arrayOf(
    0.0f to Color(0xD8000000),
    0.5f to Color(0xA5000000),
    1.0f to Color(0x3F000000),
)

/**
 * The array is spread into the vararg colour stops. An infinite endX makes the gradient end at the
 * right edge of whatever area it fills, and Clamp extends the edge colours beyond that range.
 */
val CustomBannerBackground = Brush.horizontalGradient(
    colorStops = *CustomBannerGradient,
    startX = 0f,
    endX = Float.POSITIVE_INFINITY,
    tileMode = TileMode.Clamp
)

// RedTheme
private val BackgroundColorRed = Color.White
private val SurfaceColorRed = Color(0xFFFCE9EA)
private val OnSurfaceColorRed = Color(0xFF5C4848)
private val PrimaryRedColor = Color(0xFFE6282B)
private val PrimaryVariantColorRed = Color(0xFFEB5355)
private val OnPrimaryColorRed = Color(0xFFFFFFFF)
private val SecondaryColorRed = Color(0xFFAE8586)
private val OnSecondaryColorRed = Color(0xFFFFFFFF)
private val SecondaryVariantColorRed = Color(0xFFF07E80)
/**
 * The Green, Orange and SkyBlue onBackground values copy this one down a chain, so all four
 * resolve to FlavourFonts100.
 */
private val OnBackgroundColorRed = FlavourFonts100


// GreenTheme
private val BackgroundColorGreen  = Color.White
private val SurfaceColorGreen = Color(0XFFE5F4F3)
private val OnSurfaceColorGreen = Color(0XFF37524F)
private val PrimaryGreenColor = Color(0XFF009688)
private val PrimaryVariantColorGreen = Color(0XFF33ABA0)
private val OnPrimaryColorGreen = Color(0xFFFFFFFF)
private val SecondaryColorGreen = Color(0xFF73AAA5)
private val OnSecondaryColorGreen = Color(0xFFFFFFFF)
private val SecondaryVariantColorGreen = Color(0xFF66C0B8)
/**
 * Top-level vals initialise in file order, so each alias in this chain must stay below the value
 * it copies.
 */
private val OnBackgroundColorGreen = OnBackgroundColorRed

// OrangeTheme
private val BackgroundColorOrange  = Color.White
private val SurfaceColorOrange = Color(0XFFFEF6EB)
private val OnSurfaceColorOrange = Color(0XFF76644E)
private val PrimaryColorOrange = Color(0XFFF8A133)
private val PrimaryVariantColorOrange = Color(0XFFF9B45C)
private val OnPrimaryColorOrange = Color(0xFFFFFFFF)
private val SecondaryColorOrange = Color(0xFFAE9D87)
private val OnSecondaryColorOrange = Color(0xFFFFFFFF)
private val SecondaryVariantColorOrange = Color(0xFFFBC785)
private val OnBackgroundColorOrange = OnBackgroundColorGreen

// PurpleTheme
private val BackgroundColorPurple  = Color.Black
private val SurfaceColorPurple = Color(0xFFEFDFFF)
private val OnSurfaceColorPurple = Color(0xFF5A4D65)
private val PrimaryColorPurple = Color(0xFF451A6C)
private val PrimaryVariantColorPurple = Color(0xFF6A4889)
private val OnPrimaryColorPurple = Color(0xFFFFFFFF)
private val SecondaryColorPurple = Color(0xFF907FA2)
private val OnSecondaryColorPurple = Color(0xFFFFFFFF)
private val SecondaryVariantPurple = Color(0xFF8F76A7)
private val OnBackgroundColorPurple = Color(0xFFFFFFFF)

// SkyBlueTheme
private val BackgroundColorSkyBlue  = Color.White
private val SurfaceColorSkyBlue = Color(0XFFE5F3FF)
private val OnSurfaceColorSkyBlue = FlavourFonts100
val PrimaryColorSkyBlue = Color(0XFF0083FC)
private val PrimaryVariantColorSkyBlue = Color(0XFF339CFD)
private val OnPrimaryColorSkyBlue = Color(0xFFFFFFFF)
val SecondaryColorSkyBlue = Color(0xFF7D97AF)
private val OnSecondaryColorSkyBlue = Color(0xFFFFFFFF)
private val SecondaryVariantSkyBlue = Color(0xFF66B5FD)
private val OnBackgroundColorSkyBlue = OnBackgroundColorOrange

/**
 * Alpha 0x80 is about 50%, laid over a near-black.
 */
val LockscreenChipBackground = Color(0x80171717)
val IconBackgroundColor = Color(0x99222222)

//Onboarding Dialog
val OnboardingDialogTitleColor = DisableScreenFeedbackTextColor
val OnboardingDialogDescriptionColor = NeutralSlate

/**
 * The green, red and orange palettes take onBackground from the sky-blue alias, which resolves to
 * the same FlavourFonts100 as their own alias. lightColors fills error and onError with Material
 * defaults and sets isLight to true.
 */
private val LightGreenColors = lightColors(
    primary = PrimaryGreenColor,
    primaryVariant = PrimaryVariantColorGreen,
    secondary = SecondaryColorGreen,
    secondaryVariant = SecondaryVariantColorGreen,
    background = BackgroundColorGreen,
    surface = SurfaceColorGreen,
    onPrimary = OnPrimaryColorGreen,
    onSecondary = OnSecondaryColorGreen,
    onBackground = OnBackgroundColorSkyBlue,
    onSurface = OnSurfaceColorGreen
)

private val LightRedColors = lightColors(
    primary = PrimaryRedColor,
    primaryVariant = PrimaryVariantColorRed,
    secondary = SecondaryColorRed,
    secondaryVariant = SecondaryVariantColorRed,
    background = BackgroundColorRed,
    surface = SurfaceColorRed,
    onPrimary = OnPrimaryColorRed,
    onSecondary = OnSecondaryColorRed,
    onBackground = OnBackgroundColorSkyBlue,
    onSurface = OnSurfaceColorRed
)

private val LightOrangeColors = lightColors(
    primary = PrimaryColorOrange,
    primaryVariant = PrimaryVariantColorOrange,
    secondary = SecondaryColorOrange,
    secondaryVariant = SecondaryVariantColorOrange,
    background = BackgroundColorOrange,
    surface = SurfaceColorOrange,
    onPrimary = OnPrimaryColorOrange,
    onSecondary = OnSecondaryColorOrange,
    onBackground = OnBackgroundColorSkyBlue,
    onSurface = OnSurfaceColorOrange
)

/**
 * Built with lightColors like the other palettes, so isLight is true here as well, although the
 * background is black.
 */
private val LightPurpleColors = lightColors(
    primary = PrimaryColorPurple,
    primaryVariant = PrimaryVariantColorPurple,
    secondary = SecondaryColorPurple,
    secondaryVariant = SecondaryVariantPurple,
    background = BackgroundColorPurple,
    surface = SurfaceColorPurple,
    onPrimary = OnPrimaryColorPurple,
    onSecondary = OnSecondaryColorPurple,
    onBackground = OnBackgroundColorPurple,
    onSurface = OnSurfaceColorPurple
)

/**
 * The only public palette and the one AppTheme.colors returns; its onSurface is FlavourFonts100
 * rather than a separate tint.
 */
val LightSkyBlueColors = lightColors(
    primary = PrimaryColorSkyBlue,
    primaryVariant = PrimaryVariantColorSkyBlue,
    secondary = SecondaryColorSkyBlue,
    secondaryVariant = SecondaryVariantSkyBlue,
    background = BackgroundColorSkyBlue,
    surface = SurfaceColorSkyBlue,
    onPrimary = OnPrimaryColorSkyBlue,
    onSecondary = OnSecondaryColorSkyBlue,
    onBackground = OnBackgroundColorSkyBlue,
    onSurface = OnSurfaceColorSkyBlue
)

/**
 * Error text and icons reuse the neutral greys, so changing NeutralNight or NeutralSlate also
 * changes these.
 */
val ErrorMessageColor = NeutralNight
val ErrorIconColor = NeutralSlate

/** Label colour of the filled buttons: the colour drawn on primary. */
val Colors.textOnButton: Color
    get() = onPrimary
