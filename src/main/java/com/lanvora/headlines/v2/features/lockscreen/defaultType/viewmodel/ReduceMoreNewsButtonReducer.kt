package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Replaces the MoreNews button model with one whose badge is cleared.
 *
 * @param moreNewsWithoutBadge The MoreNewsButtonModel with badge cleared
 */
private class ReduceMoreNewsButtonReducer(
    private val moreNewsWithoutBadge: MoreNewsButtonModel,
) : SimpleReducer {

    /**
     * Updates the [LockScreenViewState.moreNewsButton] model with
     * the badge-cleared model.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState = with(context) {
        // The whole button model is swapped rather than just its badge, so every field of the
        // passed model reaches the state.
        state.copy(moreNewsButton = moreNewsWithoutBadge)
    }
}
