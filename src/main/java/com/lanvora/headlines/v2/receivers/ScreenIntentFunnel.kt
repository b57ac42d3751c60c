package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import android.content.Intent
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.CameraState
import com.lanvora.headlines.v2.utils.CameraStateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds each screen on/off event for the power-button double-tap debounce period; a newer event
 * replaces the held one, so a quick off/on pair (the camera gesture) hands on only the last.
 */
class ScreenIntentFunnel @Inject constructor(
    private val startHandler: LockScreenStartHandler,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val cameraStateUtil: CameraStateUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
) {
    private var pending: Job? = null

    fun start() = cameraStateUtil.startMonitoring()

    fun stop() {
        pending?.cancel()
        cameraStateUtil.stopMonitoring()
    }

    fun addToFunnel(intent: Intent, isTablet: Boolean) {
        pending?.cancel()
        pending = coroutineScope.launch {
            if (!isTablet) delay(remoteConfig.powerButtonDoubleTapDebouncePeriodInMs)
            startHandler.handleIntent(intent, cameraStateUtil.currentCameraState != CameraState.IN_USE)
        }
    }
}
