/*
 * Packages a dialogTitle call as a composable function object whose arguments are fixed at
 * construction, so every invocation renders the same title.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Re-runs the dialog title with the captured arguments.
private class DialogTitleLambda(
    private val title: String,
    private val modifier: Modifier,
    private val textColor: Long,
    private val textStyle: TextStyle,
    private val textAlign: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each field is passed unchanged, in constructor order, with colour and alignment kept as
        // raw Long and Int values.
        dialogTitle(title, modifier, textColor, textStyle, textAlign)
    }
}
