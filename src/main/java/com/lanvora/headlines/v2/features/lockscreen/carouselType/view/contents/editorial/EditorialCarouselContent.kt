/*
 * Lays out one editorial item as a banner row, with a fixed-width text column holding the title
 * and publisher name on the left and a square, rounded image on the right. All values come from
 * the single ContentItemModel passed in, and sizes and spacing come from the theme dimensions and
 * banner resource constants. The image loads asynchronously through Coil from the item's imageUrl.
 * This composable draws content only and handles no clicks.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerColumnWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageSize
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest

@Composable
fun EditorialCustomBannerCarouselContent(
    mpuModel: ContentItemModel,
) {
    // The outer row centres the text column and image against each other vertically, so a short
    // title sits level with the middle of the image rather than its top.
    Row(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = AppTheme.dimens.innerPadding,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed width makes long titles wrap inside the column, so the image stays in the same
        // place whatever the title length.
        Column(
            modifier = Modifier.width(CustomBannerColumnWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CustomBannerTitle(mpuModel.title)
            Spacer(
                modifier = Modifier.height(AppTheme.dimens.titleSpacing),
            )

            // This inner row holds only the publisher name, and its end padding keeps a gap after
            // the name.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                CustomBannerPublisherName(
                    modifier = Modifier.padding(end = AppTheme.dimens.innerPadding),
                    publisherName = mpuModel.publisherName
                )
            }
        }

        // This spacer sets the gap between the text column and the image, independent of the
        // padding on the outer row.
        Spacer(Modifier.width(AppTheme.dimens.imageSpacing))
        // The painter gets the same FillBounds scale as the Image so the loaded picture matches
        // how it is drawn; FillBounds stretches it to the fixed square and can distort its aspect
        // ratio. The shimmer background comes after clip in the chain, so it fills only the
        // rounded area and shows while the image is loading or if it fails.
        Image(
            painter = rememberAsyncImagePainter(
                model = getImageRequest(mpuModel.imageUrl),
                contentScale = ContentScale.FillBounds,
            ),
            contentDescription = "Custom Editorial Content Image",
            modifier = Modifier
                .size(customBannerImageSize)
                .clip(RoundedCornerShape(customBannerImageRadius))
                .background(ShimmerBackgroundColor),
            contentScale = ContentScale.FillBounds,
        )
    }
}
