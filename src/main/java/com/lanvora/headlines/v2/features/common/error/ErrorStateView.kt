/*
 * Renders a full-screen error state: a tinted icon, a title and a description chosen by ErrorType,
 * and a retry button that calls back to the caller. ErrorStateView picks string resources for the
 * error type and resolves them through getStringResource, so an unmapped type gives empty text
 * rather than a crash. It then hands the retry callback and colors to ErrorStateRetryButton. The
 * two previews show each mapped type, one with a brush and one without.
 */
package com.lanvora.headlines.v2.features.common.error

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.typography

/**
 * All color parameters default to transparent, so a caller that omits them gets an invisible
 * background, icon tint and text; only retryButtonColors must always be given.
 */
@Composable
fun ErrorStateView(
    modifier: Modifier = Modifier,
    errorType: ErrorType,
    onRetryAction: () -> Unit,
    backgroundColor: Color = Color.Transparent,
    iconTintColor: Color = Color.Transparent,
    titleTextColor: Color = Color.Transparent,
    descriptionTextColor: Color = Color.Transparent,
    retryButtonColors: ButtonColors,
    retryButtonBrush: Brush? = null
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = backgroundColor
            )
    ) {
        // Horizontal padding of 64dp on each side narrows the text block, so the title and
        // description wrap instead of spanning the full width.
        Column(
            modifier = Modifier.padding(horizontal = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                resId = R.drawable.ic_error_state,
                contentDescription = "menu",
                colorFilter = ColorFilter.tint(iconTintColor)
            )
            // Any ErrorType value other than the two listed maps to 0, which is not a valid
            // resource id, so getStringResource returns an empty title.
            val titleRes = when (errorType) {
                ErrorType.GENERIC_ERROR -> R.string.error_mode_generic_error_title
                ErrorType.NO_INTERNET_CONNECTION -> R.string.error_mode_no_internet_connection_title
                else -> 0
            }
            Text(
                text = getStringResource(id = titleRes),
                modifier = Modifier.padding(top = 16.dp, start = 0.dp, end = 0.dp, bottom = 0.dp),
                textAlign = TextAlign.Center,
                style = typography.h1.copy(
                    color = titleTextColor,
                    fontSize = FontSize.title,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 24.sp
                )
            )
            // This uses the same mapping as the title, so the description also falls back to empty
            // text for unlisted types.
            val descriptionRes = when (errorType) {
                ErrorType.GENERIC_ERROR -> R.string.error_mode_generic_error_description
                ErrorType.NO_INTERNET_CONNECTION -> R.string.error_mode_no_internet_connection_description
                else -> 0
            }
            Text(
                text = getStringResource(id = descriptionRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, start = 0.dp, end = 0.dp, bottom = 0.dp),
                textAlign = TextAlign.Center,
                style = typography.h5.copy(
                    color = descriptionTextColor,
                    lineHeight = 22.sp
                )
            )
            // The button label calls stringResource directly rather than the catching wrapper,
            // because its resource id is fixed and does not depend on errorType.
            ErrorStateRetryButton(
                modifier = Modifier.padding(top = 16.dp, start = 0.dp, end = 0.dp, bottom = 0.dp),
                onClick = onRetryAction,
                buttonText = stringResource(id = R.string.retry_action),
                backgroundBrush = retryButtonBrush,
                buttonColors = retryButtonColors
            )
        }
    }
}

@Composable
fun ErrorStateRetryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonText: String,
    backgroundBrush: Brush? = null,
    buttonColors: ButtonColors
) {
    // The outer box fixes the size at 120 by 40dp and draws the optional brush behind the
    // TextButton. The button's own background from buttonColors paints on top of it, so the brush
    // shows only where that color is transparent.
    Box(
        modifier = modifier
            .width(120.dp)
            .height(40.dp)
            .then(
                // Gradient background when a brush is given, otherwise a transparent one
                if (backgroundBrush != null) {
                    Modifier.background(backgroundBrush, CircleShape)
                } else {
                    Modifier.background(Color.Transparent, CircleShape)
                }
            )
    ) {
        // Content padding of 20dp horizontal and 10dp vertical leaves 80 by 20dp for the label
        // inside the 120 by 40dp box, which matches the 20sp line height below.
        TextButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            enabled = true,
            shape = CircleShape,
            colors = buttonColors,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
        ) {
            // The inner box fills that remaining area so the label can be centred both
            // horizontally and vertically.
            Box(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = buttonText,
                    modifier = Modifier.align(Alignment.Center),
                    style = typography.h3.copy(
                        fontSize = FontSize.button,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}

/**
 * Resolves a string resource, returning an empty string when the lookup fails.
 */
@Composable
fun getStringResource(@StringRes id: Int): String {
    // Any exception from the lookup, such as the one raised for id 0, is caught and replaced by
    // the empty string. An unmapped ErrorType therefore renders blank text instead of failing
    // composition.
    return runCatching {
        stringResource(id = id)
    }.getOrDefault("")
}

@Preview
@Composable
private fun ErrorStateNoInternetConnectionPreview() {
    // This passes a gradient of two transparent colors, so the brush branch of the retry button is
    // taken, but the black button color is what shows.
    ErrorStateView(
        errorType = ErrorType.NO_INTERNET_CONNECTION,
        onRetryAction = { },
        retryButtonColors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
        retryButtonBrush = Brush.verticalGradient(listOf(Color.Transparent, Color.Transparent))
    )
}

@Preview
@Composable
private fun ErrorStateGenericPreview() {
    // This passes a null brush, which takes the transparent-background branch of the retry button.
    ErrorStateView(
        errorType = ErrorType.GENERIC_ERROR,
        onRetryAction = { },
        retryButtonColors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
        retryButtonBrush = null
    )
}
