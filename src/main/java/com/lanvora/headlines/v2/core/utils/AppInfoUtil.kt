package com.lanvora.headlines.v2.core.utils

interface AppInfoUtil {
    fun getActivityClassName(): String
    fun getAppName(): String
    fun getVersionCode(): Long
    fun getAppVersion(): String
    fun getPackageName(): String
    fun isDebugBuild(): Boolean
    fun getInstallTime(): Long
    fun getInstallerPackage(): String?
    suspend fun getAppConfig(): Boolean
    suspend fun syncAppInfo(): Long
    fun isUpdateAvailable(): Boolean
    fun isAppEnabled(): Boolean
    fun isFirstLaunch(): Boolean
    fun isForeground(): Boolean
    fun isFirstRun(): Boolean
    fun clearCache()

    /**
     * Unlike clearCache, this resets app state as well as cached data.
     */
    fun resetAppState()
}
