/*
 * Draws two sponsored-ad cards for the lockscreen carousel: a fixed-size custom banner whose body
 * comes from SponsoredCustomBannerCarouselContent, and an MPU card built with ConstraintLayout as
 * an image, an optional play icon, a title and a sponsored-label subtitle. Each card keeps the
 * latest input event from trackTheInputEvent in remembered state. Its clickable handler then
 * passes that event with the model to onMpuSponsoredClick. Taps on the AdChoice logo go through
 * the separate onAdChoiceLogoClick callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.core.utils.model.Size
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.CustomBannerBackground
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.ImageComponentWithLoadState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

@Composable
internal fun SponsoredCustomBannerCarouselLayout(
  mpuModel: ContentItemModel,
  onMpuSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
  onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
  // Holds the last event reported by trackTheInputEvent and survives recomposition through
  // remember; it starts as null, so a click that arrives before any tracked event reports null to
  // the callback.
  var mpuTouchEvent: InputEvent? by remember { mutableStateOf(null) }
  // clip comes before background so the fill takes the rounded shape; the banner click covers the
  // whole card.
  Box(
    modifier = Modifier
      .testTag("CustomBannerTestTag")
      .height(CustomBannerHeight)
      .width(CustomBannerWidth)
      .clip(RoundedCornerShape(customBannerContainerRadius))
      .background(CustomBannerBackground)
      .trackTheInputEvent { event -> mpuTouchEvent = event }
      .clickable { onMpuSponsoredClick(mpuModel, mpuTouchEvent) }
  ) {
    // Only the AdChoice callback is handed to the content; the banner-wide click is handled by the
    // enclosing Box.
    SponsoredCustomBannerCarouselContent(mpuModel, onAdChoiceLogoClick)
  }
}

/**
 * Lays out the MPU card; imageSize may be null and is passed straight to the image loader.
 */
@Composable
internal fun SponsoredMpuCarouselLayout(
  mpuModel: ContentItemModel,
  imageSize: Size? = null,
  onMpuSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
  onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
  onMpuImageLoadEvent: ((ImageLoadEvent) -> Unit)? = {}
) {
  // Same capture pattern as the banner: the remembered event is refreshed by tracking and read
  // when the click fires.
  var mpuTouchEvent: InputEvent? by remember { mutableStateOf(null) }
  // Shared fixed size and test tag for the outer card.
  val modifier = Modifier
    .height(MpuHeight)
    .width(MpuWidth)
    .testTag("MPUTestTag")
  Box(
    modifier = modifier
      .clip(RoundedCornerShape(contentContainerRadius))
      .background(ContentBackgroundColor)
  ) {
    // matchParentSize makes the layout exactly the card size, so the tracked and clickable area
    // spans the whole clipped card.
    ConstraintLayout(
      modifier = Modifier
        .matchParentSize()
        .trackTheInputEvent { event -> mpuTouchEvent = event }
        .clickable { onMpuSponsoredClick(mpuModel, mpuTouchEvent) }
    ) {
      // Destructures five references; contentRow serves only as the play icon's bottom anchor.
      val (playIcon, contentRow, image, mpuTitleRef, mpuSubtitleRef) = createRefs()
      // padding precedes height and width, so the box measures MpuImageHeight plus twice
      // contentPadding, and the later clip rounds only the inner image region.
      Box(
        modifier = Modifier
          .padding(AppTheme.dimens.contentPadding)
          .height(MpuImageHeight)
          .width(MpuImageWidth)
          .constrainAs(image) {
            // Linking start and end centres the image horizontally while top pins it to the card
            // top.
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
          }
          .clip(RoundedCornerShape(mpuImageContainerRadius))
      ) {
        // A null load callback falls back to a no-op lambda, so the image component always gets a
        // non-null function.
        ImageComponentWithLoadState(
          mpuModel,
          imageSize,
          onMpuImageLoadEvent ?: {},
          "Sponsored Carousel MPU Image",
          modifier = Modifier.fillMaxSize()
        )
        // Declared after the image, so it draws on top of it at the bottom-end corner.
        AdChoiceLogo(
          modifier = Modifier.align(Alignment.BottomEnd),
          config = mpuModel.adChoiceConfig,
          backgroundColor = Color.Unspecified,
          onAdChoiceLogoClick = onAdChoiceLogoClick
        )
      }
      // The play icon appears only for video items.
      if (mpuModel.isVideo()) {
        PlayIcon(
          Modifier
            .constrainAs(playIcon) {
              // Anchored between the parent top and contentRow top and between both sides, so it
              // is centred there, then shifted vertically by playIconOffset.
              top.linkTo(parent.top)
              start.linkTo(parent.start)
              end.linkTo(parent.end)
              bottom.linkTo(contentRow.top)
            }
            .offset(y = AppTheme.dimens.playIconOffset)
        )
      }
      // With both dimensions set to fillToConstraints, the title takes all space between the image
      // bottom and the subtitle top.
      MpuTitle(
        Modifier
          .padding(top = AppTheme.dimens.contentPadding)
          .constrainAs(mpuTitleRef) {
            top.linkTo(image.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(mpuSubtitleRef.top)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
          },
        mpuModel.title
      )
      // Pinned to the card bottom with its natural height, so the title above absorbs any leftover
      // height.
      MpuSubtitle(
        Modifier
          .padding(bottom = AppTheme.dimens.bottomPadding)
          .constrainAs(mpuSubtitleRef) {
            top.linkTo(mpuTitleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
          },
        stringResource(R.string.sponsored_label) + " - " + mpuModel.publisherName
      )
    }
  }
}

/**
 * Renders the banner with sample data and no-op callbacks.
 */
@Preview
@Composable
private fun SponsoredCustomBannerCarouselLayoutPreview() {
  SponsoredCustomBannerCarouselLayout(
    previewContentItemModel,
    onMpuSponsoredClick = { _, _ -> },
    onAdChoiceLogoClick = {}
  )
}

/**
 * Renders the MPU card, relying on the defaults for imageSize and the load callback.
 */
@Preview
@Composable
private fun SponsoredMpuCarouselLayoutPreview() {
  SponsoredMpuCarouselLayout(
    mpuModel = previewContentItemModel,
    onMpuSponsoredClick = { _, _ -> },
    onAdChoiceLogoClick = {}
  )
}
