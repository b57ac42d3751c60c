/*
 * Adapts the default lock screen view model into a plain function of LockScreenAction, so any
 * caller expecting such a callback can hold this object.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * A LockScreenActionHandler invocation routes [LockScreenAction] events into the
 * [DefaultLockScreenViewModel].
 */
internal class LockScreenActionHandler(
    private val viewModel: DefaultLockScreenViewModel,
) : (LockScreenAction) -> Unit {
    override fun invoke(action: LockScreenAction) {
        // Each action goes straight through, with no filtering or reordering.
        viewModel.onAction(action)
    }
}
