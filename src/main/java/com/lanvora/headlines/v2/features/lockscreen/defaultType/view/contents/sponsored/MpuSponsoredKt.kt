/*
 * Renders a sponsored MPU lockscreen item in Compose. MpuSponsored picks a composable from the
 * item's layout variant and hands it the model and both click callbacks unchanged.
 * MpuSponsoredContent draws a text block: the title, then an end-aligned row holding the ad-choice
 * logo and the uppercased publisher name, then a small spacer.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import android.view.InputEvent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

/**
 * Only LayoutA and LayoutB produce UI. The item-click callback takes the model plus an InputEvent
 * that may be null.
 */
@Composable
fun MpuSponsored(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    when (mpuModel.layoutVariantType) {
        // Both branches get identical arguments, so the variant alone decides which composable
        // draws the item.
        LayoutItemTypeVariantModel.LayoutA -> {
            MpuSponsoredLayoutA(
                mpuModel,
                onMpuSponsoredClick,
                onAdChoiceLogoClick
            )
        }
        LayoutItemTypeVariantModel.LayoutB -> {
            MpuSponsoredLayoutB(
                mpuModel,
                onMpuSponsoredClick,
                onAdChoiceLogoClick
            )
        }
        // Other layout variants render nothing
        else -> {}
    }
}

/**
 * Emits three sibling elements with no container of its own, so the caller's layout decides how
 * they stack.
 */
@Composable
fun MpuSponsoredContent(
    mpuModel: ContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // With softWrap false the title does not wrap at the available width. A long title with no
    // newline stays on one line and ends in an ellipsis, and the second allowed line is used only
    // after an explicit line break.
    Text(
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.contentStartPadding,
                top = AppTheme.dimens.contentTopPadding,
                end = AppTheme.dimens.contentEndPadding
            )
            .testTag("MPUTitleTestTag"),
        text = mpuModel.title,
        textAlign = TextAlign.Start,
        style = typography.body1.copy(
            fontSize = FontSize.title,
            letterSpacing = ContentTitleLetterSpacing,
            lineHeight = ContentTitleLineHeight
        ),
        color = ContentTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        softWrap = false
    )
    // fillMaxWidth combined with Arrangement.End pushes the logo and publisher name to the end
    // edge. The start padding uses adChoiceStartPadding, not the title's contentStartPadding.
    Row(
        modifier = Modifier
            .padding(start = AppTheme.dimens.adChoiceStartPadding, end = AppTheme.dimens.contentEndPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placed first in the row, so the logo sits just before the publisher name. It receives
        // the item's adChoiceConfig and the click callback as given.
        AdChoiceLogo(
            config = mpuModel.adChoiceConfig,
            onAdChoiceLogoClick = onAdChoiceLogoClick
        )
        // Uppercased before display, so "Daily News" shows as "DAILY NEWS". It is limited to one
        // line and ellipsized when too long.
        Text(
            modifier = Modifier
                .padding(start = AppTheme.dimens.smallSpacing)
                .testTag("MPUPublisherTestTag"),
            text = mpuModel.publisherName.uppercase(),
            style = typography.body1.copy(
                fontSize = FontSize.label,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = SubTitleLetterSpacing
            ),
            textAlign = TextAlign.Start,
            color = PublishInfoColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            softWrap = false
        )
    }
    // Adds a gap below the row, using the same smallSpacing value that separates the logo from the
    // name.
    Spacer(modifier = Modifier.size(AppTheme.dimens.smallSpacing))
}
