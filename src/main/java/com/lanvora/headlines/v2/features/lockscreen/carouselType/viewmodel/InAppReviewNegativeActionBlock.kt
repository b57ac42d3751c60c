/*
 * Handles the "NO" answer on the in-app review dialog. It records the click, hides the dialog
 * through negativeReviewReducer, and then posts a feedback survey side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CarouselLockScreenViewModel.inAppReviewNegativeActionBlock(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    // When no dialog model is in state, an empty subtitle is recorded.
    inAppReviewLoveDialogTracker.trackClick(syntax.state.inAppReviewLoveDialogUiModel?.subtitle ?: "", "NO")
    syntax.reduce(negativeReviewReducer)
    syntax.postSideEffect(LockScreenSideEffects.FeedbackSurvey)
}
