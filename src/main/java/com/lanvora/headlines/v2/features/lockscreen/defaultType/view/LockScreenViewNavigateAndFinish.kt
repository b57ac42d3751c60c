/*
 * No-argument handler that opens the navigation's pending destination and then ends the lock
 * screen through finishLockScreen.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

internal class LockScreenViewNavigateAndFinish(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        // The pending destination is opened first; only afterwards does finishLockScreen mark the
        // state NOT_RUNNING and remove this task.
        lockScreenNavigation.openPendingDestination()
        finishLockScreen(
            activity = activity,
            viewModel = viewModel,
        )
    }
}
