/*
 * Declares lock screen state read through StateFlows and written through setters: device screen
 * state, activity state, a refresh flag and a content-ready flag.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for managing the state and configuration of the lock screen.
 */
interface LockScreenStateUtil {
    fun getScreenStateFlow(): StateFlow<DeviceScreenState>

    suspend fun setRefreshState(enabled: Boolean)

    fun getActivityStateFlow(): StateFlow<ActivityState>

    suspend fun setLockScreenContentReadyToLoad(ready: Boolean)

    /**
     * Only this setter is not a suspend function, so it can be called outside a coroutine.
     */
    fun setActivityState(state: ActivityState)

    fun getDeviceScreenState(): DeviceScreenState

    fun getLockScreenContentReadyToLoadFlow(): StateFlow<Boolean>

    suspend fun setDeviceScreenState(state: DeviceScreenState)

    fun getActivityState(): ActivityState

    fun getRefreshStateFlow(): StateFlow<Boolean>
}
