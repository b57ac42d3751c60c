package com.lanvora.headlines.v2.core.utils

interface FirebaseUtil {
    fun getAppInstanceId(): String?
    fun getPushToken(): String?
    fun setAnalyticsEnabled(enabled: Boolean): Unit?
    fun deleteInstallation()
    fun getInstallationId(): String?
}
