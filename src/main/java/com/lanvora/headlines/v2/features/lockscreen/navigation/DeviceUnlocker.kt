package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dismisses the keyguard before running what the lock screen opens; the pending action is dropped
 * on release (the lock screen stopped).
 */
@Singleton
class DeviceUnlocker @Inject constructor(
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val adMobInspector: AdMobInspector,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val activityManager: ActivityManager,
) {
    inner class TaskPolicy {
        /** The ad inspector runs in the lock screen's task, so that task stays. */
        fun shouldKeepTask() = adMobInspector.isShowingInspector
    }

    val taskPolicy = TaskPolicy()

    private var pending: (() -> Unit)? = null

    fun requestUnlock(activity: Activity, wakeScreen: Boolean, onUnlocked: () -> Unit) {
        if (wakeScreen && androidVersionUtil.isOreoOrLater()) activity.setTurnScreenOn(true)
        if (!keyguardManager.isKeyguardLocked) {
            onUnlocked()
            return
        }
        pending = onUnlocked
        if (remoteConfig.shouldMoveTaskWhenUnlockInProgress) activityManager.moveTaskToFront(activity.taskId, 0)
        keyguardManager.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {
            override fun onDismissSucceeded() {
                pending?.invoke()
                pending = null
            }
        })
    }

    fun unlockAndRun(activity: Activity, wakeScreen: Boolean, onUnlocked: () -> Unit) =
        requestUnlock(activity, wakeScreen, onUnlocked)

    fun unlock(activity: Activity) = requestUnlock(activity, true) {}

    /** An ad activity opened over the lock screen unlocks the device; the lock screen then leaves. */
    fun unlockDevice(activity: Activity, lockScreenActivity: Activity?) {
        if (!activity.javaClass.name.startsWith("com.google.android.gms.ads")) return
        requestUnlock(activity, false, lockScreenActivity?.let { UnlockIfLeavingToAdmobActivityAction(this, it) } ?: {})
    }

    fun release() {
        pending = null
    }
}
