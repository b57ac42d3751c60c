/*
 * Places the lock screen's main content inside a ConstraintLayout. A Box is constrained by
 * WrappedMainContentConstraints, which uses the screen refs, chip visibility and two dimension
 * sets read from composition locals, and MainContent is drawn inside it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

@Composable
internal fun ConstraintLayoutScope.WrappedMainContent(
    viewState: LockScreenViewState,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit,
    isOnboardingDialogVisible: Boolean,
    showLockscreenChips: Boolean,
    screenInteractionStore: ScreenInteractionStore,
) {
    val lockscreenDimensions = LocalLockScreenDimensions.current
    val dimensions = LocalDimensions.current

    // The Box gets a new reference from createRef() rather than one stored in refs, so its
    // position is set only by the constraint object built here from the current chip flag and
    // dimensions.
    Box(
        modifier = Modifier.constrainAs(
            createRef(),
            WrappedMainContentConstraints(showLockscreenChips, refs, lockscreenDimensions, dimensions)
        )
    ) {
        MainContent(
            viewState = viewState,
            doAction = doAction,
            screenInteractionStore = screenInteractionStore,
        )
    }
}
