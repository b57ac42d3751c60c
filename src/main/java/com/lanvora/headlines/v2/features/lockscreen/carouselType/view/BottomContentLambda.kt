/*
 * Wraps BottomContent as a composable function object: the constructor captures the modifier, view
 * state, unlock feedback alpha and action callback, and each invocation passes all four unchanged
 * to BottomContent.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BottomContentLambda(
    private val modifier: Modifier,
    private val viewState: LockScreenViewState,
    private val unlockFeedbackAlpha: Float,
    private val doAction: (LockScreenAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomContent(modifier,viewState,unlockFeedbackAlpha,doAction)
    }
}
