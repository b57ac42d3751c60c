/*
 * Draws a lock-screen banner card for one content item: a rounded, filled box holding a constraint
 * layout with the image at the left, the title at the top right, the publisher name at the bottom
 * right and, for video items, a play icon centered on the image. The composable keeps the latest
 * input event reported by trackTheInputEvent and hands it, together with the model, to the
 * caller's click callback. A fixed-size preview renders the card with sample data and a no-op
 * callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.view.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentDescriptionLineHeight

@Composable
internal fun BannerArticleLayoutA(
    bannerModel: ContentItemModel,
    onBannerArticleClick: (ContentItemModel, InputEvent?) -> Unit
) {
    val spaceX1 = AppTheme.dimens.spaceX1
    val spaceX15 = AppTheme.dimens.spaceX15
    // Starts as null, so a click that comes before any tracked event passes null as the event
    // argument.
    var bannerTouchEvent by remember { mutableStateOf<InputEvent?>(null) }

    // Clipping comes before background, so the fill is drawn inside the rounded corners from
    // getContentContainerRadius.
    Box(modifier = Modifier
        .fillMaxSize()
        .testTag("BannerTestTag")
        .clip(RoundedCornerShape(getContentContainerRadius()))
        .background(ContentBackgroundColor),
        contentAlignment = Alignment.Center) {
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .trackTheInputEvent { event -> bannerTouchEvent = event }
            .clickable {
                onBannerArticleClick(bannerModel, bannerTouchEvent)
            }) {
            // All four references are created on every composition, but playIcon is only
            // constrained when the item is a video.
            val (image, title, publisher, playIcon) = createRefs()
            BannerImage(
                imageUrl = bannerModel.imageUrl,
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentDescription = "Article")

            BannerTitle(
                title = bannerModel.title,
                modifier = Modifier
                    .constrainAs(title) {
                        // The title is pinned spaceX15 below the top while the publisher is pinned
                        // spaceX1 above the bottom; the two are placed independently of each
                        // other.
                        top.linkTo(parent.top, spaceX15)
                        start.linkTo(image.end)
                        end.linkTo(parent.end, spaceX1)
                        // fillToConstraints makes the title exactly as wide as the space from the
                        // image's end to spaceX1 before the parent's end, so long text stays
                        // inside that column.
                        width = Dimension.fillToConstraints
                    }
                    .testTag("BannerTitleTestTag"))

            Text(
                text = bannerModel.publisherName,
                modifier = Modifier.constrainAs(publisher) {
                    start.linkTo(image.end)
                    end.linkTo(parent.end, spaceX1)
                    bottom.linkTo(parent.bottom, spaceX1)
                    // Same column as the title, and with maxLines of 1 and ellipsis overflow a
                    // long publisher name is cut with an ellipsis rather than wrapping.
                    width = Dimension.fillToConstraints
                }.testTag("BannerPublisherTestTag"),
                color = PublishInfoColor,
                style = typography.body2.copy(
                    fontSize = FontSize.fontSize12,
                    fontWeight = FontWeight.Normal,
                    lineHeight = ContentDescriptionLineHeight,
                    letterSpacing = SubTitleLetterSpacing),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)

            //Check if the article is video to show the video icon
            if (bannerModel.isVideo())
                // Linking all four edges to the image's edges centers the icon on the image.
                PlayIcon(modifier = Modifier.constrainAs(playIcon) {
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                })
        }
    }
}

/**
 * The 158 by 120 dp size gives the layout a fixed box to fill, since the card uses fillMaxSize.
 */
@Preview(name = "Banner Preview", showBackground = true, widthDp = 158, heightDp = 120)
@Composable
internal fun BannerArticleLayoutAPreview() {
    BannerArticleLayoutA(previewContentItemModel) { _, _ -> }
}
