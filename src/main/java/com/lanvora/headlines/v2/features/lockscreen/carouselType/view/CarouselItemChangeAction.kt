/*
 * Adapts doAction into a (List<Int>) -> Unit callback. Each call wraps the received list of seen
 * carousel indices in OnMpuCarouselItemChange and dispatches it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnMpuCarouselItemChange
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class CarouselItemChangeAction(
    private val doAction: (LockScreenAction) -> Unit,
) : (List<Int>) -> Unit {
    override fun invoke(seenIndexList: List<Int>) {
        doAction(OnMpuCarouselItemChange(seenIndexList))
    }
}
