/*
 * Captures a title and a content slot; invoking it renders both through DialogContent, the same
 * call DialogContentLambda makes.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable

internal class DialogFrameViewContentLambda(
    private val title: String,
    private val content: (@Composable () -> Unit),
) : @Composable () -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke() {
        return DialogContent(
            title = title,
            content = content
        )
    }
}
