/*
 * Tracks whether a camera is in use by registering a CameraManager availability callback between
 * startMonitoring and stopMonitoring, and stores the latest report in a MutableStateFlow. The
 * state reads UNKNOWN until the first callback or setCameraState call.
 */
package com.lanvora.headlines.v2.utils

import javax.inject.Inject

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class CameraStateUtil @Inject constructor(
    private val cameraManager: CameraManager
) {
    private val cameraState = MutableStateFlow(CameraState.UNKNOWN)
    val currentCameraState: CameraState get() = cameraState.value

    /**
     * One shared state covers every camera ID, so the last callback wins: a front camera going
     * unavailable and then a back camera becoming available leaves NOT_IN_USE.
     */
    private val cameraAvailabilityCallback = object : CameraManager.AvailabilityCallback() {
        override fun onCameraAvailable(cameraId: String) {
            super.onCameraAvailable(cameraId)
            Timber.tag(TAG).d("Camera not in use")
            setCameraState(CameraState.NOT_IN_USE)
        }

        override fun onCameraUnavailable(cameraId: String) {
            super.onCameraUnavailable(cameraId)
            Timber.tag(TAG).d("Camera is in use")
            setCameraState(CameraState.IN_USE)
        }
    }

    fun startMonitoring() {
        cameraManager.registerAvailabilityCallback(cameraAvailabilityCallback, null)
    }

    fun setCameraState(state: CameraState) {
        cameraState.value = state
    }

    /**
     * Unregistering leaves the last reported state in place.
     */
    fun stopMonitoring() {
        cameraManager.unregisterAvailabilityCallback(cameraAvailabilityCallback)
    }

    companion object {
        private const val TAG = "CameraStateUtil"
    }
}
