package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for managing the state and configuration of the lock screen.
 */
interface LockScreenStateUtil {
    /**
     * Gets a [StateFlow] of the activity's intended state.
     */
    val activityStateFlow: StateFlow<ActivityState>

    /** The current activity state */
    var activityState: ActivityState

    /**
     * Gets a [StateFlow] of the lock screen's enabled state.
     */
    val lockScreenStateFlow: StateFlow<Boolean>

    /**
     * Sets the enabled state of the lock screen.
     */
    suspend fun setLockScreenEnabled(enabled: Boolean)

    /**
     * Gets a [StateFlow] of the screen's intended state.
     */
    val screenStateFlow: StateFlow<Boolean>

    /**
     * Sets the state of the screen to the desired state.
     */
    suspend fun setScreenInteractive(interactive: Boolean)

    /**
     * The state of the screen (on/off) as [DeviceScreenState].
     */
    val deviceScreenState: DeviceScreenState

    /**
     * Gets a [StateFlow] of the screen's intended state as [DeviceScreenState].
     */
    val deviceScreenStateFlow: StateFlow<DeviceScreenState>

    /**
     * Sets the state of the device screen.
     */
    suspend fun setDeviceScreenState(state: DeviceScreenState)
}
