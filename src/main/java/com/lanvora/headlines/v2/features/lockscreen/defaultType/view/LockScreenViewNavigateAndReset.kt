/*
 * No-argument handler that leaves the lock screen through the navigation object and then sets the
 * view model's activity state to NOT_RUNNING.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity

import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

internal class LockScreenViewNavigateAndReset(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        // Unlike LockScreenViewNavigateAndFinish, this handler calls neither finishLockScreen nor
        // finishAndRemoveTask; it only updates the state after leaving.
        lockScreenNavigation.leaveLockScreen()
        viewModel.onActivityStateChanged(
            activityState = ActivityState.NOT_RUNNING,
        )
    }
}
