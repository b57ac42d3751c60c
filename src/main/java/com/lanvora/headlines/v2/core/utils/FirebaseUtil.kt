/*
 * Declares Firebase identifier getters that may each return null, plus switching analytics on or
 * off and setting the analytics user id.
 */
package com.lanvora.headlines.v2.core.utils

interface FirebaseUtil {
    fun getFirebaseInstanceId(): String?
    fun getPseudoId(): String?
    fun setAnalyticsEnabled(enabled: Boolean): Unit?
    fun setAnalyticsUserIdToDeviceId()
    fun getInstallationId(): String?
}
