/*
 * Handles the "update later" choice on the in-app update prompt inside an Orbit intent. It posts
 * the later side effect first, then saves the chip and tooltip flags through the view model's
 * repository and copies them into view state. Last, it records the overlay click and the chip and
 * tooltip views.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateClickType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleInAppUpdateLater(
    viewModel: CarouselLockScreenViewModel,
    inAppUpdateModel: InAppUpdateModel
) {
    postSideEffect(LockScreenSideEffects.OnInAppUpdateLater)
    with(viewModel)
    {
        // Shows the tooltip and chip but not the dialog; the now path resets both tooltip and
        // chip to false.
        inAppUpdateRepository.setShowInAppUpdateToolTip(true)
        inAppUpdateRepository.setShowInAppUpdateChip(true)
        inAppUpdateRepository.setShowInAppUpdateDialog(false)
        // The dialog field in view state is left as it was, even though the saved dialog flag is
        // set to false above.
        reduce {
            state.copy(
                showInAppUpdateChip = true,
                showInAppUpdateTooltip = true,
            )
        }
        inAppUpdateTracker.trackOverlayClick(InAppUpdateClickType.UPDATE_LATER, inAppUpdateModel)
        inAppUpdateTracker.trackUpdateView(inAppUpdateModel.chipTitle)
        // When there is no tooltip model, the view is tracked with an empty description instead of
        // being skipped.
        inAppUpdateTracker.trackTooltipView(inAppUpdateModel.toolTipModel?.description.orEmpty())
    }
}
