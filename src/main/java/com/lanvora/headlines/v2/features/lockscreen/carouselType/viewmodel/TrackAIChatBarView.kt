/*
 * Records a dynamic-item view through the AI chat event tracker, but only when the current state
 * holds an AI chat bar.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.trackAIChatBarView(
    viewModel: CarouselLockScreenViewModel,
) {
    state.aiChatBar?.let {
        viewModel.aiChatEventTracker.trackDynamicItemView()
    }
}
