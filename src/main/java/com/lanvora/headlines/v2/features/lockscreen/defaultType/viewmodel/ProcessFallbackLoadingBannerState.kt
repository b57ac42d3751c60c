package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * Sets the banner fallback view as loading.
 */
internal class ProcessFallbackLoadingBannerState(
    private val syntax: SimpleSyntaxType,
) : () -> LockScreenViewState {

    /**
     * Marks the fallback banner state as loading.
     */
    override fun invoke(): LockScreenViewState = syntax.state.copy(
        bannerState = ContentState.Loading,
    )
}
