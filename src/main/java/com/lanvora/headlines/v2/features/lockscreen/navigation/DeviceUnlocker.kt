package com.lanvora.headlines.v2.features.lockscreen.navigation

import javax.inject.Inject

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.os.Build
import android.view.WindowManager
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

/**
 * Asks the keyguard to unlock before running what the lock screen opens, and decides whether the
 * lock screen task stays once the device is unlocked.
 */
class DeviceUnlocker @Inject constructor(
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val adMobInspector: AdMobInspector,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val activityManager: ActivityManager,
) {
    fun interface TaskPolicy {
        fun shouldKeepTask(): Boolean
    }

    /** The task is kept while the ad inspector shows, or when remote config does not kill it. */
    val taskPolicy = TaskPolicy { adMobInspector.isShowingInspector || !remoteConfig.shouldKillLockscreenAfterUnlock }

    private var pending: (() -> Unit)? = null

    fun unlockAndRun(activity: Activity, wakeScreen: Boolean, onUnlocked: () -> Unit) {
        if (!keyguardManager.isKeyguardLocked || !androidVersionUtil.isOreoOrLater()) {
            onUnlocked()
            return
        }
        if (wakeScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) activity.setTurnScreenOn(true)
            else activity.window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        pending = onUnlocked
        keyguardManager.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {
            override fun onDismissSucceeded() {
                pending?.invoke()
                pending = null
            }

            override fun onDismissCancelled() {
                pending = null
            }

            override fun onDismissError() {
                pending = null
            }
        })
    }

    fun requestUnlock(activity: Activity, wakeScreen: Boolean, onUnlocked: () -> Unit) =
        unlockAndRun(activity, wakeScreen, onUnlocked)

    fun unlock(activity: Activity) = unlockAndRun(activity, true) {}

    /**
     * Another activity (an ad's, a web page) opened over the lock screen: unlock for it, and
     * bring it to the front or close the lock screen's task as remote config says.
     */
    fun unlockDevice(activity: Activity, lockScreenActivity: Activity?) {
        unlockAndRun(activity, false) {
            if (remoteConfig.shouldMoveTaskWhenUnlockInProgress) activityManager.moveTaskToFront(activity.taskId, 0)
            if (!taskPolicy.shouldKeepTask() && lockScreenActivity?.taskId != activity.taskId) {
                lockScreenActivity?.finishAndRemoveTask()
            }
        }
    }

    fun release() {
        pending = null
    }
}
