/*
 * Composable function object holding two button slots and rendering them through
 * DialogButtonActions, with the left slot as primaryButton and the right as secondaryButton.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable

internal class DialogButtonActionsLambda(
    private val leftActionButton: (@Composable () -> Unit),
    private val rightActionButton: (@Composable () -> Unit),
) : @Composable () -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke() {
        return DialogButtonActions(
            primaryButton = leftActionButton,
            secondaryButton = rightActionButton
        )
    }
}
