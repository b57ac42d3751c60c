/*
 * Handles the "YES" answer on the review dialog. It records the click with the subtitle, or an
 * empty string when there is no model, and then hides the dialog; unlike the negative path, it
 * posts no side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CarouselLockScreenViewModel.inAppReviewPositiveActionBlock(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    inAppReviewLoveDialogTracker.trackClick(syntax.state.inAppReviewLoveDialogUiModel?.subtitle ?: "", "YES")
    syntax.reduce(positiveReviewReducer)
}
