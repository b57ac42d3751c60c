/*
 * Function object that captures a dialog button's action, text, color and modifier so the button
 * can be passed as a composable slot; invoking it forwards all four to DialogButton unchanged.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class DialogButtonLambda(
    private val buttonAction: (() -> Unit),
    private val textColor: Color,
    private val btnText: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke() {
        return DialogButton(
            buttonAction = buttonAction,
            textColor = textColor,
            btnText = btnText,
            modifier = modifier
        )
    }
}
