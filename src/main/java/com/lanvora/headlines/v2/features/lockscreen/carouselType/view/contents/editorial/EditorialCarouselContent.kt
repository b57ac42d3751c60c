package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r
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

/**
 * Lays out one custom banner: a text column with the title over the publisher name, then the
 * item's image on the right. All text and the image URL come from mpuModel.
 */
@Composable
fun EditorialCustomBannerCarouselContent(
    mpuModel: ContentItemModel,
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = AppTheme.dimens.innerPadding,
            ),
        horizontalArrangement = Arrangement.b(),
        verticalAlignment = Alignment.i(),
    ) {
        Column(
            modifier = Modifier.r(CustomBannerColumnWidth),
            verticalArrangement = Arrangement.f(),
            horizontalAlignment = Alignment.k(),
        ) {
            CustomBannerTitle(mpuModel.title)
            Spacer(
                modifier = Modifier.f(AppTheme.dimens.titleSpacing),
            )

            Row(
                horizontalArrangement = Arrangement.e(),
                verticalAlignment = Alignment.i(),
            ) {

                // The end padding keeps the publisher name off the column's right edge.
                CustomBannerPublisherName(
                    modifier = Modifier.j(end = AppTheme.dimens.innerPadding),
                    publisherName = mpuModel.publisherName
                )
            }
        }

        // Keeps a gap of imageSpacing between the text column and the image.
        Spacer(Modifier.r(AppTheme.dimens.imageSpacing))
        // The same ContentScale goes to the painter and to the Image, so the load size is picked
        // with the same scaling the Image draws with. Keep the two in step.
        Image(
            painter = rememberAsyncImagePainter(
                model = getImageRequest(mpuModel.imageUrl),
                contentScale = ContentScale.b(),
            ),
            contentDescription = "Custom Editorial Content Image",
            modifier = Modifier
                .n(customBannerImageSize)
                .clip(RoundedCornerShape(customBannerImageRadius))
                .background(ShimmerBackgroundColor),
            contentScale = ContentScale.b(),
        )
    }
}
