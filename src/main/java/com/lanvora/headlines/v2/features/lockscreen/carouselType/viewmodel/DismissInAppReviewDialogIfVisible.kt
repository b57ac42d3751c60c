/*
 * Hides the in-app review dialog only when the state shows it visible, first recording the
 * dismissal with its location, so an already-hidden dialog triggers no tracking.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun CarouselLockScreenViewModel.dismissInAppReviewDialogIfVisible(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    isDismissedOnFullScreen: Boolean
) {
    with(syntax) {
        if (state.showInAppReviewLoveDialog) {
            // For example, isDismissedOnFullScreen true reports "full_screen", false reports
            // "unlock".
            inAppReviewLoveDialogTracker.trackDismiss(
                location = if (isDismissedOnFullScreen) "full_screen" else "unlock"
            )
            reduce { state.copy(showInAppReviewLoveDialog = false) }
        }
    }


}
