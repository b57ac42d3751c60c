/*
 * Orbit reducer that copies the current view state and replaces lockscreenChips with the chip list
 * held in a successful domain result.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChipsSuccessReducer(private val result: DomainResult<List<ChipModel>>) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = state.state.copy(
        lockscreenChips = (result as DomainResult.Success<List<ChipModel>>).value,
    )
}
