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
    // The side effect is posted before the repository flags are written and the state is reduced.
    postSideEffect(LockScreenSideEffects.OnInAppUpdateLater)
    with(viewModel)
    {
        // Recorded as failed and prompted but not dismissed; the now path resets both failed and
        // prompted to false.
        inAppUpdateRepository.setUpdateFailed(true)
        inAppUpdateRepository.setUpdatePrompted(true)
        inAppUpdateRepository.setUpdateDismissed(false)
        reduce {
            state.copy(
                showInAppUpdateChip = true,
                showInAppUpdateTooltip = true,
            )
        }
        inAppUpdateTracker.trackOverlayClick(InAppUpdateClickType.UPDATE_LATER, inAppUpdateModel)
        inAppUpdateTracker.trackUpdateView(inAppUpdateModel.chipTitle)
        // A missing tooltip model is tracked with an empty description rather than skipped.
        inAppUpdateTracker.trackTooltipView(inAppUpdateModel.toolTipModel?.description.orEmpty())
    }
}
