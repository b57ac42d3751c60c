/*
 * Reducer that replaces the MPU list in view state with the list given when it was built.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MpuCarouselItemChangeReducer(
    private val updatedList: MutableList<MpuContent>
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        // The list reference is stored without a copy, so later changes to it appear in state.
        return simpleContext.state.copy(mpuList = updatedList)
    }
}
