/*
 * Refresh gate where both inputs must be true; for example, (true, false) yields false.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

internal fun combineRefreshFlags(
    onboardingCompletedFlow: Boolean,
    isRefreshingFlow: Boolean,
): Boolean = onboardingCompletedFlow && isRefreshingFlow
