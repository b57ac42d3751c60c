/*
 * Renders a list of topics as pill-shaped, toggleable chips that wrap across rows.
 * CustomizeTopicsContainer shows a ChipGroup only when it has topics, ChipGroup lays out one Chip
 * per topic in a centred FlowRow inside a scroll container, and each Chip reports taps back up
 * through the same onSelectionChanged chain. None of these composables keeps selection state;
 * every chip reads isSelected from its TopicModel, so a tap shows up only after the caller
 * recomposes with a topic whose isSelected has changed.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.HeadlinesTheme
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.typography

/**
 * UI tests locate nodes by these tags; the group, chip and chip-text tags are attached below,
 * through testTag or withTestTag.
 */
const val CHIP_GROUP_TEST_TAG = "ChipGroupTestTag"
const val CHIP_TEST_TAG = "ChipTestTag"
const val CHIP_TEXT_TEST_TAG = "ChipTextTestTag"
const val LOCKSCREEN_CHIP_TEST_TAG = "LockscreenChipTestTag"
const val LOCKSCREEN_CHIP_TEXT_TEST_TAG = "LockscreenChipTextTestTag"
const val LOCKSCREEN_CHIP_IMAGE_TEST_TAG = "LockscreenChipImageTestTag"

/**
 * Chips flow left to right and wrap when a row is full, and each row is centred horizontally with
 * AppTheme spacing between chips and between rows. Each chip's callback forwards the topic
 * captured in the loop, not the value Chip passes back, though both are the same object here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(
    modifier: Modifier = Modifier,
    topics: List<TopicModel>,
    onSelectionChanged: (TopicModel) -> Unit
) {
    ScrollableWithoutFade(modifier) {
        Column(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.topPadding)
                .testTag(CHIP_GROUP_TEST_TAG),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Use FlowRow to wrap the chips into rows
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    AppTheme.dimens.spacing,
                    Alignment.CenterHorizontally
                ),
                verticalArrangement = Arrangement.spacedBy(
                    AppTheme.dimens.spacing,
                    Alignment.CenterVertically
                )
            ) {
                topics.forEach { topic ->
                    Chip(topic = topic, onSelectionChanged = { onSelectionChanged(topic) })
                }
            }
        }
    }
}

@Composable
fun CustomizeTopicsContainer(
    modifier: Modifier,
    topics: List<TopicModel>,
    onSelectionChanged: (TopicModel) -> Unit
) {
    // With an empty list nothing is emitted at all, so the caller's modifier, padding and size
    // never apply.
    if (topics.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ChipGroup(topics = topics,
                onSelectionChanged = { topic -> onSelectionChanged(topic) })
        }
    }
}

@Composable
fun Chip(
    topic: TopicModel,
    onSelectionChanged: (TopicModel) -> Unit = {}
) {
    // Every visual difference is chosen from this one flag. A selected chip gets the primary
    // background, white text, no shadow and a 20% white border. An unselected chip gets a white
    // surface, the fixed grey-blue content colour, a 5 dp shadow and a transparent border.
    val isSelected = topic.isSelected
    val contentColor = if (isSelected) Color.White else Color(0xFF445E76)
    val elevation = if (isSelected) 0.dp else 5.dp
    // An Int argument is a percentage, so 50 rounds each end into a half circle whatever the
    // chip's height.
    val shape = RoundedCornerShape(50)
    val backgroundColor = if (isSelected) AppTheme.colors.primary else Color.White
    val borderColor = if (isSelected) Color.White.copy(alpha = 0.2f) else Color.Transparent
    val border = BorderStroke(
        width = 1.dp,
        brush = SolidColor(borderColor)
    )

    Surface(
        shape = shape,
        color = backgroundColor,
        border = border,
        elevation = elevation
    ) {
        // toggleable comes before padding, so the padded area is part of the touch target.
        // onValueChange ignores the new Boolean and only reports the topic; the caller decides the
        // new state.
        Row(
            modifier = Modifier
                .toggleable(
                    value = isSelected,
                    onValueChange = { onSelectionChanged(topic) }
                )
                .padding(
                    horizontal = AppTheme.dimens.horizontalPadding,
                    vertical = AppTheme.dimens.spacing
                )
                .withTestTag(CHIP_TEST_TAG),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The topic icon is a numeric code point, shown as its character
            val intValue = Integer.decode(topic.icon)
            // Integer.decode accepts decimal, 0x, # or leading-zero octal text, so "0x41" gives 65
            // and one character. Code points above 0xFFFF give a surrogate pair of two characters.
            // Non-numeric text throws NumberFormatException, and an out-of-range value throws
            // IllegalArgumentException from toChars. This glyph is not tinted with contentColor.
            Text(
                String(
                    Character.toChars(intValue)
                ),
                fontSize = FontSize.fontSize19,
                fontWeight = null,
            )
            Text(
                text = topic.name,
                style = typography.body1.copy(
                    fontSize = FontSize.fontSize14,
                    fontWeight = FontWeight.Medium,
                ),
                color = contentColor,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.startPadding)
                    .withTestTag(CHIP_TEXT_TEST_TAG)
            )
            // The tick shares contentColor with the label, so it turns white when the chip is
            // selected.
            ChipTickIcon(
                isSelected = isSelected,
                color = contentColor,
                modifier = Modifier.padding(start = 6.dp)
            )
        }
    }
}

@Composable
fun ChipTickIcon(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    color: Color,
) {
    // Selected chips show the check drawable and others the add drawable. The size is appended
    // after the caller's modifier, so it is always 20 dp.
    Image(
        vectorResId = if (isSelected) R.drawable.ic_check else R.drawable.ic_add,
        contentDescription = "",
        colorFilter = ColorFilter.tint(color),
        modifier = modifier.size(20.dp)
    )
}

@Preview
@Composable
fun SelectedChipPreview() {
    HeadlinesTheme {
    }
}

@Preview
@Composable
fun UnselectedChipPreview() {
    HeadlinesTheme {
    }
}
