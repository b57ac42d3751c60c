/*
 * Holds a description string and a text style, and on invocation draws them with
 * DialogDescription, passing the style as its style argument.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal class DialogDescriptionLambda(
    private val description: String,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke() {
        return DialogDescription(
            description = description,
            style = textStyle
        )
    }
}
