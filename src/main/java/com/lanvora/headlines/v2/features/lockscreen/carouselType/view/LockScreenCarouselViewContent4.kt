/*
 * Composable lambda that calls LockScreenCarouselViewContent on lockScreenStates with the
 * arguments captured at construction, so the same call can run again in a later composition with
 * unchanged inputs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContent4(
    private val lockScreenStates: LockScreenStates,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val doAction: (LockScreenAction) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(p0: Composer, p1: Int) {
    // The Composer p0 is passed through, but the flags come from the captured changed value with
    // its lowest bit set, not from p1.
    lockScreenStates.LockScreenCarouselViewContent(
        pagerState = pagerState,
        layoutVariant = layoutVariant,
        screenInteractionStore = screenInteractionStore,
        doAction = doAction,
        p5 = p0,
        p6 = updateChangedFlags(changed or 1)
    )
  }
}
