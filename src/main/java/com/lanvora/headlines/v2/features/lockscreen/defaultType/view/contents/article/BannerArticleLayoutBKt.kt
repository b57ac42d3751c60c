/*
 * Draws a fixed-size lockscreen banner for one content item: a cropped thumbnail on the left, the
 * title with publisher and category in the middle, and a call-to-action button on the right, all
 * inside one clickable surface. A remembered state holds the latest input event written by
 * trackTheInputEvent, and the click handler passes that event with the model to the caller. Both
 * the play overlay on the thumbnail and the CTA label switch on isVideo(). Two previews render the
 * layout from the shared preview model, one unchanged and one with a video post-click type.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import android.view.InputEvent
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
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CategoryContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getBannerArticleHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getBannerArticleWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.CTAButton
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing

/**
 * The caller's onBannerArticleClick receives this same bannerModel plus whatever input event was
 * recorded last, which is null if the tracker has written nothing before the click.
 */
@Composable
public fun BannerArticleLayoutB(
    bannerModel: ContentItemModel,
    onBannerArticleClick: (ContentItemModel, InputEvent?) -> Unit
) {
    // Kept in remember so the event stored by the tracking modifier survives recomposition until
    // the click handler reads it. It starts as null.
    val bannerTouchEvent = remember { mutableStateOf<InputEvent?>(null) }

    // Size comes from getBannerArticleHeight and getBannerArticleWidth, read as dp values. The
    // shimmer color is painted on the box behind the Surface that fills it.
    Box(
        modifier = Modifier
            .height(getBannerArticleHeight().dp)
            .width(getBannerArticleWidth().dp)
            .testTag("BannerTestTag")
            .background(ShimmerBackgroundColor)

    ) {
        // The Surface matches the parent box, so the whole banner is one touch target. The tracker
        // comes before clickable in the modifier chain, and the click reads bannerTouchEvent.value
        // at the moment it fires. A stale or null event is passed through unchanged.
        Surface(
            modifier = Modifier
                .matchParentSize()
                .trackTheInputEvent { event -> bannerTouchEvent.value = event }
                .clickable { onBannerArticleClick.invoke(bannerModel, bannerTouchEvent.value) }
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                // The row lays out three children left to right: the fixed-width thumbnail, the
                // weighted text column and the CTA button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = ContentBackgroundColor),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The thumbnail has a fixed width of 67dp and stretches to the full row
                    // height, so its visible area depends on the banner height.
                    val boxWidth = 67.dp
                    Surface(
                        modifier = Modifier
                            .width(boxWidth)
                            .fillMaxHeight(1f),
                        color = Color.Transparent
                    ) {
                        // The image request is built from imageUrl by getImageRequest. Crop fills
                        // the 67dp box and trims whatever overflows.
                        val imageRequest = getImageRequest(bannerModel.imageUrl)
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = imageRequest,
                                contentScale = ContentScale.Crop
                            ),
                            contentDescription = "Article",
                            modifier = Modifier.testTag("BannerImageTestTag"),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                        )
                        // PlayIcon is emitted after the Image in the same Surface, so it draws on
                        // top of the thumbnail.
                        if (bannerModel.isVideo()) {
                            PlayIcon()
                        }

                    }

                    // This is the only weighted child, so it takes all the width the thumbnail and
                    // CTA leave, whatever the 0.5 value is. For example, with a 360dp row, the
                    // 67dp thumbnail and an 80dp button, the column gets 213dp. SpaceBetween pins
                    // the title to the top and the publisher row to the bottom.
                    Column(
                        modifier = Modifier
                            .background(ContentBackgroundColor)
                            .fillMaxHeight(1f)
                            .weight(0.5f, true)
                            .padding(
                                start = AppTheme.dimens.horizontalPadding,
                                end = AppTheme.dimens.horizontalPadding,
                            ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title is limited to two lines and ends with an ellipsis when it is
                        // longer.
                        Text(
                            modifier = Modifier
                                .testTag("BannerTitleTestTag"),
                            text = bannerModel.title,
                            style = typography.body1.copy(
                                fontSize = FontSize.fontSize16,
                                letterSpacing = ContentTitleLetterSpacing,
                                lineHeight = ContentTitleLineHeight,
                            ),
                            color = Color.White,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The publisher name is uppercased before display and cut to one line
                            // with an ellipsis, so it shares the row with the category.
                            Text(
                                modifier = Modifier
                                    .testTag("BannerPublisherTestTag"),
                                text = bannerModel.publisherName.uppercase(),
                                style = typography.body1.copy(
                                    fontSize = FontSize.fontSize12,
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = SubTitleLetterSpacing,
                                ),
                                color = PublishInfoColor,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Start,
                            )
                            // CategoryContent gets the whole model and sits right after the
                            // publisher text in the same vertically centered row.
                            CategoryContent(bannerModel)
                        }
                    }
                    // The label resource is chosen by the same isVideo() check as the play icon:
                    // watch_button for video and read_button otherwise.
                    val ctaText = stringResource(
                        if (bannerModel.isVideo()) {
                            R.string.watch_button
                        } else {
                            R.string.read_button
                        }
                    )
                    CTAButton(ctaText)
                }
            }
        }
    }
}

/**
 * Renders the banner with the unchanged preview model. The click lambda ignores both arguments.
 */
@Preview(showBackground = true)
@Composable
private fun BannerArticleLayoutBPreview() {
    BannerArticleLayoutB(
        bannerModel = previewContentItemModel
    ) { _, _ -> }
}

@Preview(showBackground = true)
@Composable
private fun BannerVideoArticleLayoutBPreview() {
    // Copies the preview model with postClickContentType set to VIDEO and leaves every other field
    // the same.
    BannerArticleLayoutB(
        bannerModel = previewContentItemModel.copy(
            postClickContentType = PostClickContentTypeModel.VIDEO
        )
    ) { _, _ -> }
}
