/*
 * Draws the inside of one landing button row: an icon loaded from the item's icon URL, then a text
 * label, both placed at the end of the row and centred vertically. The caller supplies the item, a
 * fallback image resource and the lock-screen flag when building the object, then calls invoke
 * from a row. The flag picks which of the item's two texts is shown.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.buttonLabel
import com.lanvora.headlines.v2.features.common.resources.textOnButton
import com.lanvora.headlines.v2.features.common.resources.themedImage
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel

internal class HeadlinesButtonRowContent(
    private val listItemModel: ListItemModel,
    private val fallbackImage: Int,
    private val isLockScreenEnabled: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Full width with End arrangement pushes the icon and label to the trailing edge, and the
        // icon sits first because it is emitted first.
        Row(
            modifier = Modifier.wrapContentSize().fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Inside with, iconUrl, label and labelToggle are read from the item, and themedImage
            // is emitted as a side effect, so the block's value is the if-expression at its end.
            val labelItemToRender = with(listItemModel) {
                themedImage(
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.spacingMedium,
                            top = AppTheme.dimens.spacingSmall,
                            bottom = AppTheme.dimens.spacingSmall
                        )
                        .size(AppTheme.dimens.spacingLarge),
                    imageUrl = iconUrl,
                    imageContentDescription = "",
                    colorFilter = ColorFilter.tint(color = Color.Unspecified),
                    fallbackImage = fallbackImage
                )
                // The label shown depends on whether the lock screen is already enabled
                if (isLockScreenEnabled) {
                    // For an item whose label is "Label" and whose labelToggle is "Personalized
                    // breaking news and top", an enabled lock screen shows "Label" and a disabled
                    // one shows the toggle text.
                    label
                } else {
                    labelToggle
                }
            }
            Text(
                text = labelItemToRender,
                modifier = Modifier.padding(start = AppTheme.dimens.spacingLarge),
                color = AppTheme.colors.textOnButton,
                style = typography.buttonLabel

            )
        }
    }
}
