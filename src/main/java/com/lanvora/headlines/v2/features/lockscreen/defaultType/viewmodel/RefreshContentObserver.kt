/*
 * Merges the onboarding-completed flow and the refresh-state flow into one gate flag. The flag is
 * collected with RefreshContentCollector until the calling coroutine is cancelled.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeRefreshContent(
    lockScreenViewModel: DefaultLockScreenViewModel,
) {
    val onboardingCompletedFlow = lockScreenViewModel.onboardingUtil.getIsOnboardingCompletedFlow()
    val isRefreshingFlow = lockScreenViewModel.lockScreenStateUtil.getRefreshStateFlow()

    // Content is refreshed only while onboarding is completed and a refresh is requested.
    combine(onboardingCompletedFlow, isRefreshingFlow, ::combineRefreshFlags)
        .distinctUntilChanged()
        .collect(RefreshContentCollector(lockScreenViewModel))
}
