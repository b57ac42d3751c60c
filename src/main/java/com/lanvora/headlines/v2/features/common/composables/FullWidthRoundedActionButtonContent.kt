/*
 * Lays out a full-width button's label and optional icon in one Box, which stacks its children.
 * The text is centred across the whole width, and any icon is pinned to the end edge over it
 * without shifting the text. isMetroPlay only switches the label between bold and normal weight.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.resources.typography

internal class FullWidthRoundedActionButtonContent(
    private val isMetroPlay: Boolean,
    private val buttonText: String,
    @DrawableRes private val icon: Int?,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = buttonText,
                modifier = Modifier.align(Alignment.Center),
                style = typography.button.copy(
                    fontSize = 16.sp,
                    letterSpacing = 0.15.em,
                    fontWeight = if (isMetroPlay) FontWeight.Bold else FontWeight.Normal
                )
            )

            // A null icon draws nothing at the end. The null contentDescription makes
            // accessibility services treat the icon as decorative.
            icon?.let {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                )
            }
        }
    }
}
