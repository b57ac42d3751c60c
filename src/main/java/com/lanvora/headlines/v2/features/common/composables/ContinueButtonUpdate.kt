/*
 * Holds every argument of a ContinueButton call and forwards them when invoked, so the button can
 * be configured once and composed later.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal class ContinueButtonUpdate(
    private val modifier: Modifier,
    private val onContinue: () -> Unit,
    private val btnText: String,
    private val color: Color?,
    private val widthSize: Dp?,
    private val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so the field order must stay in step with ContinueButton's
        // parameter list.
        ContinueButton(modifier, onContinue, btnText, color, widthSize, textStyle)
    }
}
