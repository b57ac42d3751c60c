/*
 * Draws two styles of top bar for Compose screens. The first is a fixed-height white box with a
 * centered logo and title. The second is a full-width row with a caller-chosen background and a
 * start-aligned title. In both, a back arrow is drawn only when an onBack lambda is passed, and
 * tapping it calls that lambda. The constants at the end supply the test tags and content
 * descriptions that both headers share, so UI tests and accessibility services find the same
 * labels whichever header a screen uses.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.CommonRes
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.FlavourFonts100
import com.lanvora.headlines.v2.features.common.resources.MaterialBlack
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.common.resources.typography

/**
 * Box overlays its children, so the back icon and the logo row are placed independently. The row
 * is centered on the full width, not on the space left over beside the icon.
 */
@Composable
fun LogoScreenHeader(title: String, onBack: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .wrapContentHeight()
            .background(Color.White),
        contentAlignment = Alignment.CenterStart,
    ) {
        // When onBack is null, no icon and no click target are created. When it is set, the same
        // lambda runs on each tap.
        onBack?.let { onBackClick ->
            Image(
                painter = painterResource(R.drawable.ic_back),
                alignment = Alignment.CenterStart,
                modifier = Modifier
                    .padding(AppTheme.dimens.headerPadding)
                    .clickable(onClick = onBackClick),
                contentDescription = BACK_BUTTON_CONTENT_DESC,
            )
        }
        Row(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
                .padding(vertical = AppTheme.dimens.headerPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The test tag lets UI tests locate the logo apart from the title, which carries its
            // own tag.
            Image(
                modifier = Modifier
                    .testTag(APP_IMAGE_TEST_TAG),
                image = CommonRes.headlinesImage,
                contentDescription = APP_IMAGE_CONTENT_DESC,
            )
            // The start padding keeps a gap between logo and title. The title's size and color
            // come from shared resource values, not from the theme.
            Text(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.logoTitleSpacing)
                    .testTag(SCREEN_HEADER_TEST_TAG),
                text = title,
                color = FlavourFonts100,
                fontSize = FontSize.fontSize24,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight(400),
            )
        }
    }
}

/**
 * Unlike the logo header, this one is a Row, so the title is laid out after the back icon rather
 * than over it.
 */
@Composable
fun TitleScreenHeader(
    title: String,
    backgroundColor: Color,
    onBack: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(
                top = AppTheme.dimens.headerPadding,
                bottom = AppTheme.dimens.headerPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint forces the back arrow to a fixed dark color, so it stays visible on whatever
        // background the caller passes.
        onBack?.let { onBackClick ->
            Image(
                painter = painterResource(R.drawable.ic_back),
                alignment = Alignment.CenterStart,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.headerStartPadding)
                    .clickable(onClick = onBackClick),
                contentDescription = BACK_BUTTON_CONTENT_DESC,
                colorFilter = ColorFilter.tint(MaterialBlack)
            )
        }
        // This start padding spaces the title from the back icon, or from the row's edge when
        // onBack is null.
        val weightModifier = Modifier
            .padding(start = AppTheme.dimens.headerStartPadding)
            .testTag(SCREEN_HEADER_TEST_TAG)
        // The explicit color argument takes precedence over any color in the copied h4 style. The
        // copy changes only the font size to 24sp.
        Text(
            modifier = weightModifier,
            text = title,
            color = AppTheme.colors.onBackground,
            style = typography.h4.copy(
                fontSize = 24.sp
            )
        )
    }
}

/**
 * Passing an empty onBack makes the preview show the back icon.
 */
@Preview
@Composable
private fun LogoScreenHeaderPreview() {
    LogoScreenHeader(
        title = "Preview title",
        onBack = {}
    )
}

@Preview
@Composable
private fun ScreenHeaderPreview() {
    TitleScreenHeader(
        title = "Customize topics",
        backgroundColor = Seagull,
        onBack = {}
    )
}

/**
 * These public values are referenced by both headers, so tests can query one tag for either title.
 */
const val SCREEN_HEADER_TEST_TAG = "ScreenHeaderTestTag"
const val BACK_BUTTON_CONTENT_DESC = "Back"
const val APP_IMAGE_TEST_TAG = "AppImageTestTag"
const val APP_IMAGE_CONTENT_DESC = "Headlines"
