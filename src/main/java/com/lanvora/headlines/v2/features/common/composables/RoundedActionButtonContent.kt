/*
 * Two pieces make up the rounded action button here: the RowScope function lays out the label text
 * at size 16 with the theme's horizontal padding, and the class stores the button arguments and
 * hands them to RoundedActionButton when Content is composed.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.utils.getNonScaledSp

@Composable
fun RowScope.RoundedActionButtonContent(
    enableNonScalableText: Boolean,
    textStyle: TextStyle,
    buttonText: String,
) {
    // When enableNonScalableText is true, the 16 size goes through getNonScaledSp; otherwise
    // FontSize.fontSize16 is used as it is.
    val fontSize = if (enableNonScalableText) FontSize.fontSize16.getNonScaledSp() else FontSize.fontSize16

    // Only the font size of the given style is replaced, and every other attribute of textStyle is
    // kept.
    val style = textStyle
        .copy(fontSize = fontSize)

    // Padding goes on the start and end only, both taken from AppTheme.dimens.horizontalPadding,
    // and the top and bottom stay at zero.
    val modifier = Modifier.padding(
        start = AppTheme.dimens.horizontalPadding,
        end = AppTheme.dimens.horizontalPadding,
    )

    Text(
        modifier = modifier,
        text = buttonText,
        style = style,
    )
}

/**
 * Holds every argument for RoundedActionButton so the call can be made later from Content; all
 * values pass through unchanged, and a null textStyle falls back to the button style.
 */
internal class RoundedActionButtonContent(
    private val modifier: Modifier,
    private val buttonText: String,
    private val enabled: Boolean,
    private val enableNonScalableText: Boolean,
    private val onClick: () -> Unit,
    private val buttonColors: ButtonColors,
    private val textStyle: TextStyle?
) {
    @Composable
    fun Content() {
        RoundedActionButton(
            modifier = modifier,
            buttonText = buttonText,
            enabled = enabled,
            onClick = onClick,
            buttonColors = buttonColors,
            textStyle = textStyle ?: typography.button
        )
    }
}
