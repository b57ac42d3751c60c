/*
 * Appends a batch of MPU content to the lock screen state and ends loading; if the state's list is
 * null, the batch is dropped but loading still ends.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.addContent(
    mpuList: List<MpuContent>,
) {
    reduce {
        state.copy(
            mpuList = state.mpuList?.plus(mpuList),
            isLoading = false,
        )
    }
}
