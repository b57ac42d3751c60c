/*
 * Handles the "update now" choice inside an Orbit intent. It records a click event that matches
 * the source of the tap, clears the saved chip and tooltip flags, and then posts the now side
 * effect. Unlike the later path, it never calls reduce, so view state does not change here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateClickType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleInAppUpdateNow(
    source: InAppUpdateSource,
    viewModel: CarouselLockScreenViewModel,
    inAppUpdateModel: InAppUpdateModel
) {
    when (source) {
        InAppUpdateSource.CHIP -> viewModel.inAppUpdateTracker.trackUpdateClick(inAppUpdateModel.chipTitle)
        InAppUpdateSource.DIALOG -> viewModel.inAppUpdateTracker.trackOverlayClick(
            InAppUpdateClickType.UPDATE_NOW, inAppUpdateModel
        )

        InAppUpdateSource.TOOL_TIP -> viewModel.inAppUpdateTracker.trackTooltipClick(
            inAppUpdateModel.toolTipModel?.description.orEmpty()
        )

        else -> Unit
    }
    // Clears the chip and tooltip flags before the side effect is posted, undoing what the
    // later path set.
    viewModel.inAppUpdateRepository.setShowInAppUpdateChip(false)
    viewModel.inAppUpdateRepository.setShowInAppUpdateToolTip(false)
    postSideEffect(LockScreenSideEffects.OnInAppUpdateNow)
}
