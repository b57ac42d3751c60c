/*
 * Forwards every LockScreenAction unchanged to the view model's onAction, as a function object
 * usable wherever a (LockScreenAction) -> Unit is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class OnLockScreenActionFirst(
    private val viewModel: CarouselLockScreenViewModel
) :
    (LockScreenAction) -> Unit {
    override fun invoke(action: LockScreenAction) {
        viewModel.onAction(action)
    }
}
