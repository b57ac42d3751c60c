/*
 * A Timber tree that sends warning-level and higher logs to Firebase Crashlytics. On construction
 * it fetches the Crashlytics component from the default FirebaseApp and throws if that component
 * is absent. It then sets the device id both as the user id and as a custom key.
 */
package com.lanvora.headlines.v2.logging

import javax.inject.Inject

import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import timber.log.Timber

class CrashlyticsTree @Inject constructor(deviceInfoUtil: DeviceInfoUtil) : Timber.Tree() {

    private val crashlytics: FirebaseCrashlytics = FirebaseApp.getInstance().get(
        FirebaseCrashlytics::class.java
    ) ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    init {
        crashlytics.setUserId(deviceInfoUtil.getDeviceId())
        crashlytics.setCustomKey(DEVICE_ID, deviceInfoUtil.getDeviceId())
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only WARN, ERROR and ASSERT get past this check, so Timber.w reaches Crashlytics and
        // Timber.d does not.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) return
        crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
        // A null tag leaves the tag key from the previous forwarded log in place.
        tag?.let { crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, it) }
        crashlytics.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
        // A throwable is recorded as a non-fatal exception, and without one the message is
        // appended to the Crashlytics log instead.
        t?.let { crashlytics.recordException(it) } ?: crashlytics.log(message)
    }

    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
        private const val DEVICE_ID = "device_id"
    }
}
