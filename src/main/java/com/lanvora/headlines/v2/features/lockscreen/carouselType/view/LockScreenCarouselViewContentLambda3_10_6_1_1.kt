/*
 * Adapts doAction into a handler for AdaptiveBannerEvent values, wrapping each event in
 * AdaptiveBannerEventAction so the single lock screen action callback receives it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLambda3_10_6_1_1 internal constructor(
    private val doAction: (LockScreenAction) -> Unit
) : Function1<AdaptiveBannerEvent, Unit> {
    override fun invoke(adaptiveBannerEvent: AdaptiveBannerEvent) {
        // Each event is forwarded unchanged and at once, one action per event.
        doAction(AdaptiveBannerEventAction(adaptiveBannerEvent))
    }
}
