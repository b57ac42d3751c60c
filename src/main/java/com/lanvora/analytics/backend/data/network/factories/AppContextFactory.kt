/*
 * Builds the protobuf app context sent with each event batch by copying identifiers and app data
 * from the backend analytics context, converting millisecond times to seconds-only timestamps, and
 * handing device details to EventDeviceInfoFactory.
 */
package com.lanvora.analytics.backend.data.network.factories

import javax.inject.Inject

import com.google.protobuf.Timestamp
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import lanvora.services.event.api.EventServiceApi.AppContext
import java.util.concurrent.TimeUnit

internal class AppContextFactory @Inject constructor(
    private val backendAnalyticsContextUtil: BackendAnalyticsContextUtil,
    private val eventDeviceInfoFactory: EventDeviceInfoFactory
) {

    suspend fun buildAppContext(): AppContext {
        val context = backendAnalyticsContextUtil.getBackendAnalyticsContext()

        // All source times, including the install and update times read from the context, are
        // treated as epoch milliseconds.
        val timeUnit = TimeUnit.MILLISECONDS

        return AppContext.newBuilder()
            .apply {
                appPackageName = context.appPackageName
                appVersion = context.appVersion
                deviceId = context.deviceId
                googleAdvertisingId = context.googleAdvertisingId
                imei = context.imei
                phoneNumber = context.phoneNumber
                pseudoId = context.pseudoId
                firebaseId = context.firebaseId
                installationId = context.installationId
                userId = context.userId
                profileId = context.profileId
                firstInstallMillis = context.firstInstallTime.timeUnitToSecondsTimestamp(timeUnit)
                lastUpdateTime = context.lastUpdateTime.timeUnitToSecondsTimestamp(timeUnit)
                // Stamped when this method runs, so each call records the moment the context is
                // built.
                logTimestamp = System.currentTimeMillis().timeUnitToSecondsTimestamp(timeUnit)
                deviceInfo = eventDeviceInfoFactory.toEventDeviceInfo(context.deviceInfo)
            }.build()
    }

    // Converts a time value in the given unit into a seconds-only protobuf Timestamp.
    private fun Long.timeUnitToSecondsTimestamp(timeUnit: TimeUnit): Timestamp {
        // toSeconds truncates, so 1999 ms gives 1 second; nanos stay zero, so sub-second precision
        // is dropped.
        return Timestamp.newBuilder()
            .setSeconds(timeUnit.toSeconds(this))
            .build()
    }
}
