package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

/**
 * Finishes the lock screen activity and passes the view model along to finishLockScreen.
 */
internal class LockScreenViewFinish(
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        activity.finishLockScreen(
            viewModel = viewModel,
        )
    }
}
