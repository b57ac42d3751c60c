/*
 * Wraps the view model as a (LockScreenAction) -> Unit that passes each action straight to
 * onAction without filtering or changing it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class OnLockScreenActionSecond(
    private val viewModel: CarouselLockScreenViewModel
) : (LockScreenAction) -> Unit {
    override fun invoke(action: LockScreenAction) {
        viewModel.onAction(action)
    }
}
