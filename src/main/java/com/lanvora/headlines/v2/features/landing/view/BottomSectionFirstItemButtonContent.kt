/*
 * Draws the first landing item's button face. A full-size Box stacks a centered label and a remote
 * icon pinned to the end edge. Both read items[0], so the model must hold at least one item, or
 * composition throws. The label uses the h1 style recoloured white at 16sp with black weight and
 * 0.15sp letter spacing. The second item's button repeats this style, so the two buttons match.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.resources.RemoteImage
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

internal class BottomSectionFirstItemButtonContent(
    private val appLandingModel: AppLandingModel,
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The label is centered across the whole Box, not in the space left of the icon, so a
            // long label can run under the icon.
            Text(
                text = appLandingModel.items[0].label,
                modifier = Modifier.Companion.align(Alignment.Center),
                style = typography.h1.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 0.15.sp,
                )
            )

            // The icon URL comes from items[0].iconUrl, and defaultResId names the bundled forward
            // arrow. The padding keeps the icon 12dp from the end and 10dp from the top and bottom
            // of the button.
            RemoteImage(
                Modifier.Companion
                    .align(Alignment.CenterEnd)
                    .wrapContentSize()
                    .padding(top = 10.dp, end = 12.dp, bottom = 10.dp),
                appLandingModel.items[0].iconUrl,
                null,
                defaultResId = R.drawable.ic_arrow_forward,
            )
        }
    }
}
