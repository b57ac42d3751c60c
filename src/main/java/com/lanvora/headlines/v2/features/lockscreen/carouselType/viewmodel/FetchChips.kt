/*
 * Loads lockscreen chips from viewModel.chipRepository inside an Orbit intent. On success the
 * chips go into the view state through ChipsSuccessReducer. A failure only logs a warning and
 * leaves the state as it was.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.fetchChips(viewModel: CarouselLockScreenViewModel) {
    val result = viewModel.chipRepository.getDomainResult()
    // The Success branch is the check that keeps the cast in ChipsSuccessReducer valid.
    when (result) {
        is DomainResult.Success -> reduce(ChipsSuccessReducer(result))
        is DomainResult.Failure -> Timber.w("Couldn't fetch chips ${result.failureReason}")
    }
}
