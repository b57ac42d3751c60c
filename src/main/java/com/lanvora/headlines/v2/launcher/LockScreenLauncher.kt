package com.lanvora.headlines.v2.launcher

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import timber.log.Timber

class LockScreenLauncher @Inject constructor(
    private val fullScreenNotificationManager: FullScreenNotificationManager,
    @ApplicationContext private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val appInfoUtil: AppInfoUtil,
    private val adaptAssistedLauncher: AdaptAssistedLauncher,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig
) {
    /**
     * Chooses among an Adapt-assisted launch, a full-screen notification and a direct activity
     * start, based on the first condition's three checks.
     */
    fun launchLockScreen() {
        if (deviceInfoUtil.getSdkVersion() >= android.os.Build.VERSION_CODES.Q &&
            permissionUtil.canDrawOverlays().not() &&
            permissionUtil.hasStartActivitiesFromBackgroundPermission().not()
        ) {
            // A10 ++ And doesn't have permissions
            if (appInfoUtil.isAdaptIntegrationSupported() && headlinesRemoteConfig.isUseAdaptIntegration) {
                // Adapt Assisted
                adaptAssistedLauncher.launch()
            } else {
                // Permission Free Approach
                Timber.d("Falling back to permission free approach")
                when (lockScreenStateUtil.getActivityState()) {
                    // NOT_RUNNING and UNKNOWN are handled the same way, so an unknown state may
                    // post a notification even when the screen is already up.
                    ActivityState.NOT_RUNNING, ActivityState.UNKNOWN -> {
                        val activityIntent = Intent(context, MainActivity::class.java).apply {
                            // CLEAR_TASK only works together with NEW_TASK, so any existing
                            // MainActivity task is replaced by a fresh one.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        fullScreenNotificationManager.showNotification(activityIntent)
                    }
                    // A lock screen already running behind is brought forward through
                    // the full-screen notification, keeping its existing task.
                    ActivityState.RUNNING_BEHIND -> fullScreenNotificationManager.showNotification(
                        Intent(context, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                    else -> {}
                }
            }
        } else {
            Timber.d("Either below A10 or Overlay Permission granted or background permission is granted")
            startLockscreen()
        }
    }
    /**
     * Same state dispatch as the notification path, but the activity is started directly instead
     * of through a notification.
     */
    private fun startLockscreen() {
        when (lockScreenStateUtil.getActivityState()) {
            ActivityState.NOT_RUNNING, ActivityState.UNKNOWN -> {
                context.startActivity(
                    Intent(context, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
            ActivityState.RUNNING_BEHIND -> launchMainActivity()
            else -> {}
        }
    }
    /**
     * Under the first branch's conditions this launches only through Adapt, and does nothing if
     * the app is disabled or Adapt is turned off in remote config.
     */
    fun launchMainActivity() {
        if (deviceInfoUtil.getSdkVersion() >= android.os.Build.VERSION_CODES.Q &&
            permissionUtil.canDrawOverlays().not() &&
            permissionUtil.hasStartActivitiesFromBackgroundPermission().not()
        ) {
            if (appInfoUtil.isAdaptIntegrationSupported() && headlinesRemoteConfig.isUseAdaptIntegration) {
                adaptAssistedLauncher.launch()
            }
        } else {
            val intent = Intent(context, MainActivity::class.java)
            // Only NEW_TASK is set, so an existing task is kept rather than cleared, unlike in
            // startLockscreen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
