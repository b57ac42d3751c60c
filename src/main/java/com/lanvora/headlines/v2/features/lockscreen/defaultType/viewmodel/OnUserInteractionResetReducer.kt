package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Resets the loading state when the user interacts.
 */
private object OnUserInteractionResetReducer : SimpleReducer {

    /**
     * Marks loading as false.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState = with(context) {
        // Only isLoading changes; copy carries every other field of the current state over
        // unchanged.
        state.copy(
            isLoading = false,
        )
    }
}
