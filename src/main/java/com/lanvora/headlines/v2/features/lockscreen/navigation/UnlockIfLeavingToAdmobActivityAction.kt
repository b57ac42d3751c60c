package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity

/**
 * Run when leaving to an AdMob activity: finishes and removes the activity's task
 * unless the task should be kept.
 */
internal class UnlockIfLeavingToAdmobActivityAction(
    private val unlocker: DeviceUnlocker,
    private val activity: Activity,
) : () -> Unit {
    /**
     * When the unlocker's task policy says to keep the task, nothing happens and the activity
     * stays open.
     */
    override fun invoke() {
        if (!unlocker.taskPolicy.shouldKeepTask()) activity.finishAndRemoveTask()
    }
}
