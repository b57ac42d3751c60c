/*
 * draws two white, pill-shaped, clickable chips for the lockscreen: one with a remote image, a
 * title, a trailing arrow and an optional animated gradient border, and one with a refresh icon
 * and an update title. The first only runs its no-argument callback on tap. The second wraps its
 * model in an InAppUpdateChipClicked action and hands it to a callback that takes any
 * LockScreenAction, so the caller's action handler decides what the tap does. Both share the theme
 * padding and a 12sp caption text style, and the constants at the end give UI tests stable tags
 * for the chips and their parts.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.composables.animatedGradientBorder
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Theme as HeadlineSDKPreviewTheme
import com.lanvora.headlines.v2.features.common.resources.ImageWithPlaceholder as ImageFromUrl
import com.lanvora.headlines.v2.features.common.resources.Image as PlatformIcon
import com.lanvora.headlines.v2.features.common.resources.typography as Typography
import androidx.compose.ui.graphics.Color.Companion.White as white
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * clickable comes before wrapContentSize in the chain, so the tap area follows the incoming
 * constraints while the visible chip wraps its content, and the border added afterwards traces the
 * wrapped chip. showAnimation only has an effect when gradientColorList has at least one entry.
 */
@Composable
fun LockscreenChip(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    gradientColorList: List<String>,
    showAnimation: Boolean,
    onChipClicked: () -> Unit
) {
    Surface(
        modifier = modifier
            .clickable(onClick = onChipClicked)
            .wrapContentSize()
            .testTag("LockscreenChipTestTag")
            .then(
                // the animated border is only drawn when gradient colors are provided
                if (gradientColorList.isNotEmpty()) {
                    Modifier.animatedGradientBorder(gradientColorList, showAnimation)
                } else {
                    // then(Modifier) adds nothing, so with an empty list the chip has no border at
                    // all
                    Modifier
                }
            ),
        shape = CircleShape,
        color = white
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(AppTheme.dimensions.contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fixed 20dp so a remote image of any size cannot change the chip's height; null
            // contentDescription leaves the image out of accessibility since the title carries the
            // meaning
            ImageFromUrl(
                modifier = Modifier
                    .size(20.dp)
                    .testTag(LOCKSCREEN_CHIP_IMAGE_TEST_TAG),
                imageUrl = imageUrl,
                contentDescription = null
            )
            // end padding is extra small because the arrow icon follows directly after the text
            Text(
                modifier = Modifier
                    .padding(start = AppTheme.dimensions.spaceSmall, end = AppTheme.dimensions.spaceExtraSmall)
                    .testTag(LOCKSCREEN_CHIP_TEXT_TEST_TAG)
                    .wrapContentSize(),
                text = title,
                color = Color.Black,
                style =
                    Typography.caption.copy(
                        fontSize = 12.sp,
                        letterSpacing = 0.12.sp
                    )
            )
            // the arrow keeps the drawable's own size, unlike the 20dp leading image
            PlatformIcon(
                modifier = Modifier.wrapContentSize(),
                resId = R.drawable.lockscreen_chip_arrow,
                contentDescription = null,
            )
        }
    }
}

/**
 * the action is built inside the click lambda, so each tap sends an InAppUpdateChipClicked
 * carrying the model passed on the latest recomposition
 */
@Composable
fun InAppUpdateChip(
    modifier: Modifier = Modifier,
    inAppUpdateModel: InAppUpdateModel,
    onChipClicked: (LockScreenAction) -> Unit
) {
    Surface(
        modifier = modifier
            .clickable(onClick = {
                onChipClicked.invoke(InAppUpdateChipClicked(inAppUpdateModel))
            })
            .wrapContentSize()
            .testTag(IN_APP_UPDATE_CHIP_TEST_TAG),
        shape = CircleShape,
        color = white
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(AppTheme.dimensions.contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // same 20dp as the image in LockscreenChip, so both chips line up at the same height
            // when shown together
            PlatformIcon(
                modifier = Modifier.size(20.dp),
                resId = R.drawable.inappupdate_chip_ic_refresh,
                contentDescription = null,
            )

            // start and end padding are equal here because no arrow follows the text
            Text(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimensions.spaceSmall,
                        end = AppTheme.dimensions.spaceSmall
                    )
                    .testTag(IN_APP_UPDATE_CHIP_TEXT_TEST_TAG)
                    .wrapContentSize(),
                text = inAppUpdateModel.chipTitle,
                color = Color.Black,
                style =
                    Typography.caption.copy(
                        fontSize = 12.sp,
                        letterSpacing = 0.12.sp
                    )
            )
        }
    }
}

//region PREVIEWS

@Preview(showBackground = true)
@Composable
private fun LockscreenChipPreview() {
    HeadlineSDKPreviewTheme {
        // empty imageUrl and an empty gradient list let the preview render with no network image
        // and no border
        LockscreenChip(
            imageUrl = "",
            title = "Sample Resident's Advisor",
            gradientColorList = listOf(),
            showAnimation = false,
            onChipClicked = { }
        )
    }
}
//endregion PREVIEWS

//region CONSTANTS
const val LOCKSCREEN_CHIP_IMAGE_TEST_TAG = "LockscreenChipImageTestTag"
/**
 * tests look nodes up by these strings, so renaming one needs the matching test updated; the outer
 * LockscreenChip tag is a literal in the modifier chain, not one of these constants
 */
const val LOCKSCREEN_CHIP_TEXT_TEST_TAG = "LockscreenChipTextTestTag"
const val IN_APP_UPDATE_CHIP_TEXT_TEST_TAG = "InAppUpdateChipTextTestTag"
const val IN_APP_UPDATE_CHIP_TEST_TAG = "InAppUpdateChipTestTag"
//endregion CONSTANTS
