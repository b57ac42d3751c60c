/*
 * Declares queries about the installed app, such as names, version, install and update times,
 * first launch, feature and flavor flags and notification state, along with clearing the cache and
 * resetting app state.
 */
package com.lanvora.headlines.v2.core.utils

interface AppInfoUtil {
    fun getActivityClassName(): String
    fun getAppName(): String
    fun getFirstInstallTime(): Long
    fun getAppVersion(): String
    fun getPackageName(): String
    fun isBackgroundImageSupported(): Boolean
    fun getLastUpdateTime(): Long
    fun getUserAgentSuffix(): String?
    suspend fun isLockscreenEnabled(): Boolean
    suspend fun getFirstAppLaunch(): Long
    fun isSecureWindowRequired(): Boolean
    fun isAdaptIntegrationSupported(): Boolean
    fun isNotMetroPlayFlavor(): Boolean
    fun areNotificationsEnabled(): Boolean
    fun isCustomSystemColorSupported(): Boolean
    fun clearCache()

    fun resetAppState()
}
