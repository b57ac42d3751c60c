package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import com.lanvora.analytics.core.di.MainDispatcher

import javax.inject.Inject

import android.content.Intent
import android.os.PowerManager
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.utils.LauncherUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockScreenStartHandler @Inject constructor(
    private val sessionPrefs: CacheSessionDataSource,
    private val eventsTracker: LockScreenEventsTracker,
    private val workersUtil: WorkersUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val lockscreenLauncher: LockScreenLauncher,
    private val contentCacheScheduler: ContentCacheScheduler,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    private val performanceTrace: FirebasePerformanceTraces,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val powerManager: PowerManager,
    private val launcherUtil: LauncherUtil,
) {
    fun handleIntent(intent: Intent, launchLockScreen: Boolean) {
        coroutineScope.launch {
            when (intent.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    ScreenEventHandler.emit(ScreenEvent.ScreenOff)
                    eventsTracker.trackDisplayOff()
                    lockScreenStateUtil.setDeviceScreenState(DeviceScreenState.SCREEN_OFF)
                    if (!launcherUtil.isLockscreenActive()) return@launch
                    contentCacheScheduler.startCachingInBackground()
                    if (launchLockScreen) {
                        performanceTrace.startTrace(TRACE_INITIAL_LOAD, null)
                        withContext(mainDispatcher) { lockscreenLauncher.launchLockScreen() }
                    }
                }
                Intent.ACTION_SCREEN_ON -> {
                    ScreenEventHandler.emit(ScreenEvent.ScreenOn)
                    eventsTracker.trackDisplayOn()
                    lockScreenStateUtil.setDeviceScreenState(DeviceScreenState.SCREEN_ON)
                    lockScreenStateUtil.setLockScreenContentReadyToLoad(powerManager.isInteractive)
                }
                Intent.ACTION_USER_PRESENT -> {
                    ScreenEventHandler.emit(ScreenEvent.ScreenUserPresent)
                    contentCacheScheduler.stopBackgroundJob()
                    workersUtil.scheduleEssentialConfigSync()
                }
            }
        }
    }

    private companion object {
        const val TRACE_INITIAL_LOAD = "lockscreen_initial_load"
    }
}
