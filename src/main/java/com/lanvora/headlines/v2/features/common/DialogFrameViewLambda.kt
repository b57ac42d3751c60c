/*
 * Bundles a dialog's title, image, two action buttons and content into one composable function
 * object that hands all five to DialogFrameView when invoked.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable

internal class DialogFrameViewLambda(
    private val title: String,
    private val image: (@Composable () -> Unit),
    private val leftActionButton: (@Composable () -> Unit),
    private val rightActionButton: (@Composable () -> Unit),
    private val content: (@Composable () -> Unit),
) : @Composable () -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke() {
        // These locals shadow the image and button fields with identical types, which the
        // NAME_SHADOWING suppression above permits.
        val image: @Composable () -> Unit = image
        val leftActionButton: @Composable () -> Unit = leftActionButton
        val rightActionButton: @Composable () -> Unit = rightActionButton
        return DialogFrameView(
            title = title,
            image = image,
            leftActionButton = leftActionButton,
            rightActionButton = rightActionButton,
            content = content
        )
    }
}
