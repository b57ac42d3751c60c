/*
 * Renders a dialog button's label as Text in the given color, using the theme typography's button
 * style with its weight raised to Medium.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.lanvora.headlines.v2.features.common.resources.getTypography

internal class DialogButtonLabelLambda(
    private val btnText: String,
    private val textColor: Color,
) : @Composable RowScope.() -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke(scope: RowScope) {
        val typography = getTypography()
        val dialogTextStyle = typography.button.copy(fontWeight = FontWeight.Medium)
        return Text(text = btnText, color = textColor, style = dialogTextStyle)
    }
}
