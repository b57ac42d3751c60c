package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.utils.getNonScaledSp

/**
 * Lays out the button label inside the button's row, overriding the caller's font size.
 */
@Composable
fun RowScope.RoundedActionButtonContent(
    enableNonScalableText: Boolean,
    textStyle: TextStyle,
    buttonText: String,
) {
    // When enabled, the 16 size is converted so the system font scale does not enlarge the label;
    // otherwise it scales normally.
    val fontSize = if (enableNonScalableText) getNonScaledSp(FontSize.fontSize16) else FontSize.fontSize16

    val style = textStyle
        .copy(fontSize = fontSize)

    // Only horizontal padding is added, so vertical spacing comes from the enclosing button.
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
