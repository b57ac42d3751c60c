/*
 * Draws the ad-choice icon in Compose, either bare or centred in a coloured square, and reports
 * taps to the caller together with the config it was given. Both paths use the same clickable
 * image. Two previews render one path each.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.AdChoiceLogoSize
import com.lanvora.headlines.v2.features.lockscreen.view.resources.NativeAdChoiceLogoSize

@Composable
fun AdChoiceLogo(
    modifier: Modifier = Modifier,
    config: AdChoiceConfigModel,
    backgroundColor: Color? = null,
    logoSize: Dp = AdChoiceLogoSize,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // With no background, logoSize is unused and the caller's modifier goes straight onto the
    // image. With a background, the modifier goes on the Box, and the inner image gets the default
    // Modifier.
    if (backgroundColor == null) {
        AdChoiceLogoImage(
            modifier = modifier,
            onClick = {
                onAdChoiceLogoClick(config)
            },
        )
    } else {
        // With a background the logo is centred inside a box of the requested size
        Box(
            modifier = modifier
                .background(backgroundColor)
                .size(logoSize),
            contentAlignment = Alignment.Center,
            content = {
                AdChoiceLogoImage(
                    onClick = {
                        onAdChoiceLogoClick(config)
                    },
                )
            }
        )
    }
}

/**
 * Shared by both paths of AdChoiceLogo. onClick takes no argument because the caller's lambda
 * already captures the config to pass on.
 */
@Composable
fun AdChoiceLogoImage(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The image is always sized to NativeAdChoiceLogoSize whatever logoSize the caller passes.
    // Only the image is clickable, so any part of a larger background box outside it does not
    // respond to taps.
    Image(
        painter = painterResource(R.drawable.lockscreen_content_ic_ad_choice),
        contentDescription = "Ad Choice",
        modifier = modifier
            .size(NativeAdChoiceLogoSize)
            .clickable { onClick() }
    )
}

@Preview
@Composable
fun AdChoiceLogoTransparentPreview() {
    String.touchStringCompanion()
    // No backgroundColor is given, so this preview shows the bare-image path.
    AdChoiceLogo(
        config = AdChoiceConfigModel(
            url = "",
            showOnLockscreen = false,
        ),
        onAdChoiceLogoClick = {}
    )
}

@Preview
@Composable
fun AdChoiceLogoWithBackgroundPreview() {
    String.touchStringCompanion()
    // Color.White sends this preview down the Box path, sized by the default AdChoiceLogoSize.
    AdChoiceLogo(
        config = AdChoiceConfigModel(
            url = "",
            showOnLockscreen = false,
        ),
        backgroundColor = Color.White,
        onAdChoiceLogoClick = {}
    )
}
