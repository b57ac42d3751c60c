/*
 * Holds lock-screen state in four MutableStateFlows: device screen state, activity state, a
 * refresh flag and a content-ready flag. Each has a setter and is read as a read-only StateFlow;
 * screen and activity state can also be read as a current-value snapshot. StateFlow drops a value
 * equal to the current one, so collectors only see changes. Three setters are suspend but only
 * assign; setActivityState is not suspend.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class LockScreenStateUtilImpl : LockScreenStateUtil {

    /**
     * Starts false, so collectors see no refresh requested until setRefreshState is called; it is
     * exposed through getRefreshStateFlow.
     */
    private val refreshState = MutableStateFlow(false)
    /**
     * Starts UNSPECIFIED until setDeviceScreenState runs; both getScreenStateFlow and
     * getDeviceScreenState read this one flow.
     */
    private val deviceScreenState = MutableStateFlow(DeviceScreenState.UNSPECIFIED)
    /**
     * Starts UNKNOWN; only setActivityState writes it.
     */
    private val activityState = MutableStateFlow(ActivityState.UNKNOWN)
    /**
     * Starts false; see setLockScreenContentReadyToLoad and getLockScreenContentReadyToLoadFlow.
     */
    private val lockScreenContentReadyToLoad = MutableStateFlow(false)

    override fun getScreenStateFlow(): StateFlow<DeviceScreenState> {
        // asStateFlow gives a read-only view of the same flow, so collectors see every later
        // setter write but cannot assign values themselves.
        return deviceScreenState.asStateFlow()
    }

    override suspend fun setRefreshState(enabled: Boolean) {
        Timber.d("setting lockscreen refresh state $enabled")
        // Setting true twice in a row emits once, since an equal value is not re-emitted.
        refreshState.value = enabled
    }

    override fun getActivityStateFlow(): StateFlow<ActivityState> {
        return activityState.asStateFlow()
    }

    override suspend fun setLockScreenContentReadyToLoad(ready: Boolean) {
        lockScreenContentReadyToLoad.value = ready
    }

    override fun setActivityState(state: ActivityState) {
        activityState.value = state
    }

    /**
     * Returns the value at call time, for callers that don't collect the flow.
     */
    override fun getDeviceScreenState(): DeviceScreenState {
        return deviceScreenState.value
    }

    /**
     * Emits the flag written by setLockScreenContentReadyToLoad, not the DeviceScreenState value.
     */
    override fun getLockScreenContentReadyToLoadFlow(): StateFlow<Boolean> {
        return lockScreenContentReadyToLoad.asStateFlow()
    }

    override suspend fun setDeviceScreenState(state: DeviceScreenState) {
        Timber.d("setting device screen state $state")
        deviceScreenState.value = state
    }

    override fun getActivityState(): ActivityState {
        return activityState.value
    }

    /**
     * Emits the flag written by setRefreshState.
     */
    override fun getRefreshStateFlow(): StateFlow<Boolean> {
        return refreshState.asStateFlow()
    }
}
