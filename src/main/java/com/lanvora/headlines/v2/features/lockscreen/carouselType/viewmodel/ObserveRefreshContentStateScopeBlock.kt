/*
 * Merges the onboarding-completed flow and the lock screen refresh flow into one Boolean through
 * RefreshContentCombiner, and hands each result to RefreshContentStateCollector.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ObserveRefreshContentStateScopeBlock(
    private val model: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits only after both sources have emitted once, and distinctUntilChanged drops
        // repeated equal results, so two true values in a row trigger only one content load.
        combine(
            model.onboardingUtil.getIsOnboardingCompletedFlow(),
            model.lockScreenStateUtil.getRefreshStateFlow(),
            RefreshContentCombiner()::invoke
        ).distinctUntilChanged().collect(RefreshContentStateCollector(model, syntax))
    }
}
