/*
 * Holds the view state, the chip visibility flag, the layout refs and the action dispatcher, and
 * draws LockScreenChips with them when invoked as a composable.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenChipsRecompose(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val showLockscreenChips: Boolean,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit

) {

    /**
     * The fully qualified name picks the LockScreenChips declared in the view.composables package.
     */
    @Composable
    operator fun invoke() = com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChips(
        viewState, showLockscreenChips, refs, doAction
    )
}
