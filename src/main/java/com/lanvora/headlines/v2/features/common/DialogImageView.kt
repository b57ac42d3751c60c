/*
 * Shows a dialog's header image centred in a full-size row, loading it from a URL through Coil
 * with an optional bundled fallback drawable. DialogImageView decides whether anything is drawn,
 * sizes the image by device type and screen orientation, then gets a remembered async painter from
 * getPainter and draws it cropped with rounded top corners. The same hasFallbackImage flag drives
 * getPainter's placeholder and error images.
 */
package com.lanvora.headlines.v2.features.common

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.CommonRes

/**
 * The Image carries this tag so UI tests can find it.
 */
internal const val DIALOG_IMAGE_TEST_TAG = "DialogImageTestTag"

@Composable
fun DialogImageView(
    imageUrl: String = "",
    hasFallbackImage: Boolean = true,
    isDeviceTablet: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a blank URL and hasFallbackImage false, nothing is drawn and the row stays empty;
        // with a blank URL but the fallback on, the fallback still shows.
        if (hasFallbackImage || imageUrl.isNotBlank()) {
            val painter = getPainter(
                url = imageUrl,
                contentScale = ContentScale.Crop,
                hasFallbackImage,
                fallbackId = CommonRes.welcomeImage
            )
            // Only the tablet branch uses these: landscape gives a 300dp square with no padding,
            // portrait gives a 480dp square with the theme's horizontal padding.
            val (rowSize, rowPadding) =
                if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    300.dp to 0.dp
                } else {
                    480.dp to AppTheme.dimens.horizontalPadding
                }
            val imageModifier = Modifier
                .let {
                    if (isDeviceTablet) {
                        it.height(rowSize)
                            .width(rowSize)
                            .padding(horizontal = rowPadding)
                    } else {
                        // Phones ignore rowSize and rowPadding and get a 240dp-high image filling
                        // the row.
                        it.fillMaxSize().height(240.dp)
                    }
                }.clip(
                    RoundedCornerShape(
                        topStart = AppTheme.dimens.cornerRadius,
                        topEnd = AppTheme.dimens.cornerRadius,
                    )
                ).testTag(DIALOG_IMAGE_TEST_TAG)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
        }
    }

}

/**
 * The request crossfades over 100 ms, and hasFallbackImage picks both drawables: fallbackId for
 * the placeholder and the error image when it is true, 0 for both when it is false.
 */
@Composable
fun getPainter(
    url: String,
    contentScale: ContentScale,
    hasFallbackImage: Boolean,
    @DrawableRes fallbackId: Int
): AsyncImagePainter = rememberAsyncImagePainter(
    ImageRequest.Builder(context = LocalContext.current)
        .data(data = url)
        .crossfade(100)
        .placeholder(
            if (hasFallbackImage) {
                fallbackId
            } else {
                0
            }
        )
        .error(if (!hasFallbackImage) {
            0
        } else {
            fallbackId
        })
        .build(),
    contentScale = contentScale,
)
