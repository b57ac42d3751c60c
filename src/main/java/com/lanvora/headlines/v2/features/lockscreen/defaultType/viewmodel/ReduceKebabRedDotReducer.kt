package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Updates the [LockScreenViewState] to reflect the latest red dot state of the kebab menu.
 *
 * The UI can use this to display visual indicators (such as a red dot) on the kebab icon.
 *
 * @param showKebabRedDot Whether the kebab menu red dot should be visible.
 */
internal class ReduceKebabRedDotReducer(
    private val showKebabRedDot: Boolean,
) : SimpleReducer {

    /**
     * Updates the [LockScreenViewState.showKebabRedDot] field
     * with the latest kebab red dot state.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState = with(context) {
        // Only showKebabRedDot is replaced. The value is fixed at construction, so applying this
        // reducer again gives the same result.
        state.copy(
            showKebabRedDot = showKebabRedDot,
        )
    }
}
