/*
 * Stores a modifier, an unlock mechanism, an action dispatcher and a feedback alpha, and draws
 * BottomContent with them when invoked as a composable. The modifier is passed by name and the
 * rest by position.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BottomContentRecompose(
    private val modifier: Modifier,
    private val unlockMechanismModel: UnlockMechanismModel,
    private val doAction: (LockScreenAction) -> Unit,
    private val feedbackAlpha: Float
) {
    @Composable
    operator fun invoke() = BottomContent(
        modifier = modifier, unlockMechanismModel, doAction, feedbackAlpha
    )
}
