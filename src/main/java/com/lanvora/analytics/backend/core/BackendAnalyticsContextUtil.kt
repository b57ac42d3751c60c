package com.lanvora.analytics.backend.core

/**
 * Gives the app, user and device facts sent with every batch of backend events.
 */
interface BackendAnalyticsContextUtil {

    suspend fun getBackendAnalyticsContext(): BackendAnalyticsContext
}

data class BackendAnalyticsContext(
    val appPackageName: String,
    val appVersion: String,
    val deviceId: String,
    val googleAdvertisingId: String,
    val imei: String,
    val phoneNumber: String,
    val pseudoId: String,
    val firebaseId: String,
    val installationId: String,
    val userId: String,
    val profileId: String,
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val deviceInfo: DeviceInfo,
)

data class DeviceInfo(
    val brand: String,
    val language: String,
    val locale: String,
    val model: String,
    val networkType: EventNetworkType,
    val operatingSystemVersion: String,
    val type: String,
    val userAgent: String,
    val carrier: String,
    val sim: String,
    val screenLayout: String,
)
