/*
 * Lays out an ad's header row: a fixed "Ad" badge followed by the AdChoices logo, both centered
 * vertically and packed to the start. The caller's click handler is passed straight to the logo,
 * which calls it with the config it was given.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AdBadge
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CategoryBackGroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

@Composable
fun AdBadges(
    modifier: Modifier = Modifier,
    config: AdChoiceConfigModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Top padding lines the badge up with the logo, and end padding spaces it from the logo.
        AdBadge(
            modifier = Modifier.padding(
                top = AppTheme.dimens.verticalSpacing,
                end = AppTheme.dimens.horizontalSpacing
            ),
            "Ad",
            CategoryBackGroundColor
        )
        // The logo is drawn on a transparent background, so the row's own background shows
        // through.
        AdChoiceLogo(
            config = config,
            backgroundColor = Color.Transparent,
            onAdChoiceLogoClick = onAdChoiceLogoClick
        )
    }
}
