/*
 * Brings the main activity forward from a broadcast, but only while the device is locked. The
 * keyguard check runs synchronously, then the lockscreen check and the launch move to an injected
 * IO coroutine scope, so both conditions must hold before launchMainActivity runs.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.utils.LauncherUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TasksReorderReceiver : Hilt_TasksReorderReceiver() {
    @Inject
    @field:CoroutineScopeIo lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var launcherUtil: LauncherUtil

    @Inject
    lateinit var lockscreenLauncher: LockScreenLauncher

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Hilt's generated base receiver injects the fields inside super.onReceive, so this call
        // must come before any injected field is read.
        super.onReceive(context, intent)

        Timber.d("ReorderTasks Receiver intent received.")

        runCatching {
            if (deviceInfoUtil.isKeyguardLocked().not()) {
                // runCatching is inline, so this return leaves onReceive itself; an unlocked
                // device gets no launch and no log entry.
                return
            }

            coroutineScope.launch {
                if (launcherUtil.isLockscreenActive()) {
                    lockscreenLauncher.launchMainActivity()
                }
            }
        }.onFailure {
            Timber.e(it, "ReorderTasks Receiver failed to reorder to front.")
        }
    }
}
