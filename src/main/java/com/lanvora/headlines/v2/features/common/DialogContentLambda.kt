/*
 * Wraps a title and a content slot in a composable function object that renders them through
 * DialogContent when invoked.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable

internal class DialogContentLambda(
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
