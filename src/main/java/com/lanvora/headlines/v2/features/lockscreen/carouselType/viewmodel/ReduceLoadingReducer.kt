package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets loading state and shimmer placeholder count.
 */
internal fun loadingStateReducer(
    isLoading: Boolean,
    shimmerCount: Int,
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState =
    {
        state.copy(
            isLoading = isLoading,
            placeholderShimmerCount = shimmerCount,
        )
    }
