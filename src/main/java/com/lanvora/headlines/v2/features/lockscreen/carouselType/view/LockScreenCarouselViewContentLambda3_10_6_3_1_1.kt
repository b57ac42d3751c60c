/*
 * Wraps each AdaptiveBannerEvent in AdaptiveBannerEventAction and hands it to doAction, behaving
 * the same as the other adaptive banner handler in this package.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLambda3_10_6_3_1_1 internal constructor(
    private val doAction: (LockScreenAction) -> Unit
) : Function1<AdaptiveBannerEvent, Unit> {
    override fun invoke(event: AdaptiveBannerEvent) {
        // The event reaches doAction unchanged, one action per event.
        doAction(AdaptiveBannerEventAction(event))
    }
}
