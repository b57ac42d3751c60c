/*
 * Draws one settings-style row with a title and optional subtitle on the left, a switch on the
 * right, and an optional inset divider below. The switch is fully controlled by the caller. It is
 * drawn from isChecked as given, and a tap only calls onToggleChanged, so the row looks the same
 * until the caller passes a new isChecked. Test tags on the row and on the switch let UI tests
 * find them.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DividerGray
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x40
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x87

@Composable
internal fun ToggleRowViewContent(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    showDivider: Boolean,
    onToggleChanged: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val rowModifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .applyTestTag("ToggleRowTestTag")
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column and the switch split the row width 0.85 to 0.15, and fill = true
            // makes each take its full share. For example, a 400 dp row gives 340 dp to the text
            // and 60 dp to the switch.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.contentPadding)
                    .weight(0.85f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = AppTheme.dimens.itemEndPadding),
                    color = TransparentBlack_x87,
                    style = MaterialTheme.typography.subtitle1
                )
                // An empty subtitle skips the second line entirely, so the row shrinks to the
                // title height instead of leaving a blank gap.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(end = AppTheme.dimens.itemEndPadding),
                        color = TransparentBlack_x40,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            val switchModifier = Modifier
                .wrapContentWidth()
                .padding(end = AppTheme.dimens.itemEndPadding)
                .weight(0.15f, true)
                .applyTestTag("ToggleTestTag")
            // onCheckedChange receives the proposed new state, not the current one.
            Switch(
                checked = isChecked,
                onCheckedChange = onToggleChanged,
                colors = SwitchDefaults.colors(checkedThumbColor = Color.White),
                modifier = switchModifier
            )
        }

        // The divider starts after contentPadding, so it lines up with the text instead of the
        // screen edge.
        if (showDivider) {
            Divider(
                color = DividerGray,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.contentPadding)
                    .fillMaxWidth()
                    .height(AppTheme.dimens.dividerHeight)
            )
        }
    }
}
