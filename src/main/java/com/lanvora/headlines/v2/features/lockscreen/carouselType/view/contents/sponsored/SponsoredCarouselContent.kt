/*
 * Renders the text-and-image bodies of sponsored items in the lockscreen carousel, in two layouts
 * that both read only from a ContentItemModel and keep no state of their own. The MPU layout
 * stacks the title over an uppercased publisher line. The custom banner layout places a
 * fixed-width text column beside a rounded image that loads asynchronously. The banner's AdChoice
 * click handler comes from the caller and is passed down untouched to AdChoiceLogo, so what a tap
 * does is decided outside these functions.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import coil.compose.rememberAsyncImagePainter

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CustomBannerPublisherName
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CustomBannerTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerColumnWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageSize
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

import java.util.Locale

/**
 * Fills all the space its parent gives it and pins the children to the top-start corner; only the
 * subtitle gets horizontal contentPadding, while the title is placed however MpuTitle lays it out.
 */
@Composable
fun SponsoredMpuCarouselContent(mpuModel: ContentItemModel) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MpuTitle(text = mpuModel.title)

        MpuSubtitle(
            modifier = Modifier.padding(start = AppTheme.dimens.contentPadding, end = AppTheme.dimens.contentPadding),
            publisherName = mpuModel.publisherName.uppercase(Locale.ROOT)
        )

        // The trailing spacer leaves a textSpacing gap below the subtitle, inside the column.
        Spacer(modifier = Modifier.height(AppTheme.dimens.textSpacing))
    }
}

@Composable
fun SponsoredCustomBannerCarouselContent(
    mpuModel: ContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {

    Row(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The fixed width caps how far the title and publisher line can spread, so long text wraps
        // here instead of pushing the image along the row.
        Column(
            modifier = Modifier.width(CustomBannerColumnWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CustomBannerTitle(text = mpuModel.title)

            Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                AdChoiceLogo(
                    config = mpuModel.adChoiceConfig,
                    onAdChoiceLogoClick = onAdChoiceLogoClick
                )

                // Unlike the MPU layout, the publisher name is shown exactly as stored, without
                // uppercasing; the end padding keeps it off the column edge.
                CustomBannerPublisherName(
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.textSpacing,
                        end = AppTheme.dimens.contentPadding
                    ),
                    publisherName = mpuModel.publisherName
                )
            }
        }

        Spacer(modifier = Modifier.width(AppTheme.dimens.itemSpacing))

        val imageReq = getImageRequest(imageUrl = mpuModel.imageUrl)

        // FillBounds stretches the picture to customBannerImageSize without keeping its aspect
        // ratio; clip comes before background so the shimmer colour behind the image, seen until
        // it is drawn, gets the rounded corners too.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageReq,
                contentScale = ContentScale.FillBounds,
            ),
            contentDescription = "Custom Sponsored Content Image",
            modifier = Modifier
                .size(customBannerImageSize)
                .clip(RoundedCornerShape(customBannerImageRadius))
                .background(ShimmerBackgroundColor),
            contentScale = ContentScale.FillBounds
        )
    }
}
