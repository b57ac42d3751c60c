/*
 * Wraps the default lock screen view model as a function value, letting callers pass it wherever a
 * LockScreenAction callback is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * A LockScreenActionRelay forwards each [LockScreenAction] it receives to the
 * [DefaultLockScreenViewModel].
 */
internal class LockScreenActionRelay(
    private val viewModel: DefaultLockScreenViewModel,
) : (LockScreenAction) -> Unit {
    override fun invoke(action: LockScreenAction) {
        // Forwards every action unchanged and synchronously to the view model.
        viewModel.onAction(action)
    }
}
