/*
 * Turns doAction into a no-argument callback that sends KebabMenuClick on each call.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import kotlin.jvm.internal.Lambda

internal class KebabMenuClickAction(
    private val doAction: (LockScreenAction) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The same KebabMenuClick value is sent on every call, and nothing is kept between calls.
        doAction(KebabMenuClick)
    }
}
