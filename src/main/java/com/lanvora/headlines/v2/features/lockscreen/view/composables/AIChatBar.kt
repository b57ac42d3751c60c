/*
 * Draws a full-width, pill-shaped, tappable lockscreen bar with an image and a line of white text,
 * plus an optional gradient border. AIChatBar stacks size, test tag, circular clip, click handling
 * and border onto a Surface, then lays out the image and text in a Row inside it.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.common.composables.animatedGradientBorder
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.ImageWithPlaceholder as AppImage
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.typography as AppTypography
import com.lanvora.headlines.v2.features.lockscreen.view.resources.AIChatBarBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.AIChatBarBorderWidth

/**
 * UI tests find the bar, its image and its text by these tags, so changing a string breaks any
 * test that matches on it.
 */
internal const val LOCKSCREEN_AI_CHAT_BAR_TEST_TAG = "LockscreenAIChatBarTestTag"
internal const val LOCKSCREEN_AI_CHAT_BAR_IMAGE_TEST_TAG = "LockscreenAIChatBarImageTestTag"
internal const val LOCKSCREEN_AI_CHAT_BAR_TEXT_TEST_TAG = "LockscreenAIChatBarTextTestTag"

@Composable
fun AIChatBar(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    gradientColorList: List<String>,
    showAnimation: Boolean,
    onClick: () -> Unit
) {
    // remember keeps one interaction source across recompositions, so the press state that feeds
    // the ripple is not reset each time the bar recomposes.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The caller's modifier comes first, so anything it sets sits outside the width, height, clip
    // and click added here. Clip comes before clickable so the touch area and ripple follow the
    // circle shape.
    Surface(
        modifier =
        modifier
            .fillMaxWidth()
            .height(AppTheme.dimens.chatBarHeight)
            .testTag(LOCKSCREEN_AI_CHAT_BAR_TEST_TAG)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    radius = Dp.Unspecified,
                    color = Color.Unspecified
                ),
                onClick = onClick
            )
            // The animated border is only drawn when there are colors to animate.
            .then(
                if (gradientColorList.isNotEmpty()) {
                    // showAnimation only reaches this call, so with an empty list, as in the
                    // preview, it has no effect.
                    Modifier.animatedGradientBorder(
                        gradientColors = gradientColorList,
                        animated = showAnimation,
                        width = AIChatBarBorderWidth
                    )
                } else {
                    // The bare Modifier adds nothing, which leaves the chain unchanged when there
                    // is no border.
                    Modifier
                }
            ),
        shape = CircleShape,
        color = AIChatBarBackgroundColor
    ) {
        // The Row fills the surface inside the content padding and centres the image and text
        // vertically, placing them left to right.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.dimens.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the image's width is fixed here; its height comes from the Row's bounds and the
            // image composable itself.
            AppImage(
                Modifier
                    .padding(start = AppTheme.dimens.iconStartPadding)
                    .width(AppTheme.dimens.iconSize)
                    .testTag(LOCKSCREEN_AI_CHAT_BAR_IMAGE_TEST_TAG),
                imageUrl,
                null
            )
            // The text is always white on AIChatBarBackgroundColor. wrapContentWidth sizes it to
            // its content rather than filling the rest of the Row.
            Text(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.textStartPadding)
                    .wrapContentWidth()
                    .testTag(LOCKSCREEN_AI_CHAT_BAR_TEXT_TEST_TAG),
                text = title,
                color = Color.White,
                style = AppTypography.body1
            )
        }
    }
}


/**
 * The empty gradient list makes the preview render with no border at all.
 */
@Preview
@Composable
fun AIChatBarPreview() {
    AIChatBar(
        imageUrl = "https://images.example/lockscreen/events/mostly_cloudy.png",
        title = "Ask anything...",
        gradientColorList = listOf(),
        showAnimation = false,
        onClick = {}
    )
}
