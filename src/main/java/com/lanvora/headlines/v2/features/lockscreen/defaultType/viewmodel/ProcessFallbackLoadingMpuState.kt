package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * Sets the MPU (Medium Rectangle) fallback view as loading.
 */
internal class ProcessFallbackLoadingMpuState(
    private val syntax: SimpleSyntaxType,
) : () -> LockScreenViewState {

    /**
     * Marks the fallback MPU state as loading.
     */
    override fun invoke(): LockScreenViewState = syntax.state.copy(
        mpuState = ContentState.Loading,
    )
}
