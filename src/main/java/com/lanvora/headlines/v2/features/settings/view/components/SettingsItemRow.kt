/*
 * Renders one settings entry as a full-width clickable block that shows a title and an optional
 * subtitle, followed by an optional inset divider. The caller supplies the click action and picks
 * the item's normal or toggled title. A disabled item gets extra styling from a private modifier
 * extension. The block and the divider are emitted as siblings, so how they stack depends on the
 * parent layout.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.features.common.composables.disableClickAndRipple
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.DividerGray
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

const val SETTINGS_ROW_TEST_TAG = "SettingsRowTestTag"

@Preview
@Composable
private fun SettingsItemRowPreview() {
    // Only title and subtitle are set here; every other SettingsItem field keeps its default.
    SettingsItemRow(
        settingsItem = SettingsItem(
            title = "item title",
            subtitle = "item subtitle",
        )
    )
}

@Composable
fun SettingsItemRow(
    settingsItem: SettingsItem,
    showDivider: Boolean = true,
    onItemClicked: () -> Unit = { },
    isTitleToggled: Boolean = false, // Offers ability to switch between title content and toggled content
    testTag: String = SETTINGS_ROW_TEST_TAG, // Offers a generic tag for use in tests
) {
    val textColor = AppTheme.colors.onSurface

    // The chain applies in order: full width, then clickable, then the disabled styling, then the
    // test tag, all on the outer Box.
    val rowModifier = Modifier.fillMaxWidth()
        .clickable { onItemClicked() }
        .disableItemIf(settingsItem.isDisabled)
        .testTag(testTag)

    Box(
        modifier = rowModifier
    ) {

        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.itemStartPadding,
                    top = AppTheme.dimens.itemPadding,
                    end = AppTheme.dimens.itemPadding,
                    bottom = AppTheme.dimens.itemPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // When isTitleToggled is true, toggledTitle is shown instead of title, for example
            // when the same row stands for two states.
            Text(
                text = if (isTitleToggled) settingsItem.toggledTitle else settingsItem.title,
                modifier = Modifier.padding(end = AppTheme.dimens.textEndPadding),
                color = textColor,
                style = MaterialTheme.typography.subtitle1
            )

            // An empty subtitle skips the second Text entirely, so the row adds no height for it.
            if (settingsItem.subtitle.isNotEmpty())
                Text(
                    text = settingsItem.subtitle,
                    modifier = Modifier.padding(end = AppTheme.dimens.textEndPadding),
                    color = textColor,
                    style = typography.h3.copy(fontSize = FontSize.fontSize16)
                )
        }
    }

    // This Row is emitted after the Box, not inside it, so the divider sits outside the clickable
    // and disabled modifiers.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // With showDivider set to false, an empty full-width Row is still emitted.
        if (showDivider)
            Divider(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.itemStartPadding),
                color = DividerGray
            )
    }
}

/**
 * composed gives a composable scope, which reading ContentAlpha.disabled needs. When condition is
 * false, the empty Modifier leaves the chain unchanged.
 */
private fun Modifier.disableItemIf(condition: Boolean): Modifier = composed {
    then(
        if (condition)
            Modifier.alpha(ContentAlpha.disabled)
                .disableClickAndRipple()
        else Modifier
    )
}
