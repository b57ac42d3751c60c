/*
 * Orbit reducer for a failed load. It copies the view state, setting the error model from
 * viewModel.handleLoadError, the unlock mechanism resolved from the given fallback, and
 * currentItem to ItemNothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FallbackUnlockReducer(
    private val viewModel: CarouselLockScreenViewModel,
    private val fallbackUnlockMechanism: UnlockMechanismModel,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * Only these three fields change in the copy, and every other field of the view state keeps
     * its value.
     */
    override fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = state.state.copy(
        errorModel = viewModel.handleLoadError(),
        unlockMechanismModel = viewModel.resolveUnlockMechanism(fallbackUnlockMechanism),
        currentItem = ItemNothing,
    )
}
