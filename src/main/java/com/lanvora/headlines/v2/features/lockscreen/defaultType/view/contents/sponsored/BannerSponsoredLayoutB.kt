/*
 * Draws a fixed-size sponsored banner for the lockscreen: a 67dp thumbnail on the left, a text
 * column with the title, AdChoices logo and publisher, and a call-to-action button on the right.
 * The touch event seen on the banner is kept in remembered state, and the banner-wide click passes
 * it to onBannerSponsoredClick together with the model. The AdChoices logo gets its own callback,
 * apart from the banner click. Whether the item is video, checked through isVideo, decides both
 * the play icon overlay and the button label. Two previews render the plain and video forms from
 * previewContentItemModel.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.CTAButton
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getBannerSponsoredHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getBannerSponsoredWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import android.view.InputEvent

/**
 * Renders one sponsored item; every value shown comes from bannerModel, and the layout keeps no
 * state except the last recorded input event.
 */
@Composable
fun BannerSponsoredLayoutB(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    // Last touch event on the banner, forwarded with the click
    val bannerTouchEvent = remember { mutableStateOf<InputEvent?>(null) }

    // The Box's size comes from getBannerSponsoredHeight and getBannerSponsoredWidth, taken as dp
    // values. Every child below is bounded by this size.
    Box(
        modifier = Modifier
            .height(getBannerSponsoredHeight().dp)
            .width(getBannerSponsoredWidth().dp)
            .testTag("BannerTestTag")
            .background(ShimmerBackgroundColor)
    ) {
        // The Surface fills the Box through matchParentSize, so the whole banner takes taps while
        // the Box keeps the fixed BannerSponsoredHeight by BannerSponsoredWidth size. Its
        // transparent color lets the shimmer background show through until the image has loaded.
        Surface(
            modifier = Modifier
                .matchParentSize()
                .trackTheInputEvent { event ->
                    bannerTouchEvent.value = event
                }
                .clickable {
                    // The stored event is read when the click fires, not when this composable
                    // runs. If no event has been recorded yet, null is passed on.
                    onBannerSponsoredClick(bannerModel, bannerTouchEvent.value)
                },
            color = Color.Transparent,
        ) {
            // The Column fills the Surface. Top arrangement places the single Row at the banner's
            // top edge.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {

                // The Row is filled in a set order: thumbnail, text column, then the CTA button.
                // Its height follows its children, and the fillMaxHeight children stretch it up to
                // the fixed banner height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ContentBackgroundColor),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The thumbnail slot has a fixed 67dp width and the full available height. The
                    // material Surface passes its size down as a minimum to its content, so the
                    // unsized Image fills the slot.
                    Surface(
                        modifier = Modifier
                            .width(67.dp)
                            .fillMaxHeight(1f),
                        color = Color.Transparent,
                    ) {
                        // Coil loads the image asynchronously from the request built for imageUrl.
                        // Crop scales the image to cover the 67dp slot and trims the overflow
                        // around the centre. The content description is always the fixed text
                        // "Sponsored Ad".
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = getImageRequest(bannerModel.imageUrl),
                                contentScale = ContentScale.Crop
                            ),
                            contentDescription = "Sponsored Ad",
                            modifier = Modifier.testTag("BannerImageTestTag"),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        )
                        // PlayIcon is declared after the Image inside the same Surface, so it is
                        // drawn on top of the thumbnail.
                        if (bannerModel.isVideo()) PlayIcon()
                    }

                    // This is the only weighted child in the Row. The unweighted 67dp slot and the
                    // CTA button are measured first, and the column gets all the width left over,
                    // so the 1/2 value does not change its share. For example, in a 360dp-wide
                    // banner with a 90dp button, the column gets 203dp, side padding included.
                    Column(
                        modifier = Modifier
                            .background(color = ContentBackgroundColor)
                            .fillMaxHeight(1f)
                            .weight(1.0f / 2.0f, fill = true)
                            .padding(
                                start = AppTheme.dimens.sidePadding,
                                end = AppTheme.dimens.sidePadding
                            ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // SpaceBetween pins the title to the top of the column and the logo and
                        // publisher row to the bottom. Long titles end in an ellipsis instead of
                        // growing past the column.
                        Text(
                            modifier = Modifier.testTag("BannerTitleTestTag"),
                            text = bannerModel.title,
                            color = ContentTextColor,
                            style = typography.body1.copy(
                                fontSize = FontSize.fontSize16,
                                letterSpacing = ContentTitleLetterSpacing,
                                lineHeight = ContentTitleLineHeight,
                            ),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 2,
                        )
                        // The publisher text sits to the right of the AdChoices logo, and both are
                        // centred vertically on each other.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The logo is given onAdChoiceLogoClick and the item's adChoiceConfig
                            // directly, so its action stays separate from the banner-wide click.
                            AdChoiceLogo(
                                config = bannerModel.adChoiceConfig,
                                onAdChoiceLogoClick = onAdChoiceLogoClick
                            )

                            // Kotlin's uppercase() uses the invariant locale, so the publisher
                            // name is capitalised the same way on any device language. It stays on
                            // one line and ends in an ellipsis when it is too long.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.dimens.textStartPadding
                                    )
                                    .testTag("BannerPublisherTestTag"),
                                text = bannerModel.publisherName.uppercase(),
                                color = PublishInfoColor,
                                style = typography.body1.copy(
                                    fontSize = FontSize.fontSize12,
                                    letterSpacing = SubTitleLetterSpacing,
                                    fontWeight = FontWeight.Bold
                                ),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )

                        }
                    }

                    // The same isVideo check as the play icon picks the label resource:
                    // watch_button for video items, read_button for all others.
                    val buttonText = if (bannerModel.isVideo()) R.string.watch_button else R.string.read_button
                    CTAButton(label = stringResource(id = buttonText))

                }
            }
        }
    }
}

/**
 * Preview of the banner using the shared preview model, with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun BannerSponsoredLayoutBPreview() {
    BannerSponsoredLayoutB(
        bannerModel = previewContentItemModel,
        onBannerSponsoredClick = { _: ContentItemModel, _: InputEvent? -> },
        onAdChoiceLogoClick = {}
    )
}

/**
 * Differs from the first preview only by setting postClickContentType to VIDEO. This renders the
 * layout for video content, with its play icon and label.
 */
@Preview(showBackground = true)
@Composable
fun BannerSponsoredVideoLayoutBPreview() {
    BannerSponsoredLayoutB(
        bannerModel = previewContentItemModel.copy(postClickContentType = PostClickContentTypeModel.VIDEO),
        onBannerSponsoredClick = { _: ContentItemModel, _: InputEvent? -> },
        onAdChoiceLogoClick = {}
    )
}
