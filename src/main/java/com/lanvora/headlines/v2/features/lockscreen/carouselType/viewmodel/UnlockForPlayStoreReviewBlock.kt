/*
 * Posts the UnlockForPlayStoreReview side effect and does nothing else; it neither reads nor
 * changes state, so it needs no view model receiver.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun unlockForPlayStoreReviewBlock(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
    syntax.postSideEffect(LockScreenSideEffects.UnlockForPlayStoreReview)
}
