/*
 * Reports app and package facts through the AppInfoUtil interface, drawing on three sources:
 * PackageManager data read through the packageInfo getter, stored settings and session values from
 * the two cache data sources, and flavor switches decided by comparing fixed flavor strings. Only
 * the two suspend members wait on those data sources, and the other members are plain synchronous
 * reads. Nothing here keeps state of its own between calls.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import kotlinx.coroutines.flow.first

// "firstNews" is this build's flavor name; it is compared against the flavors with special handling.
class AppInfoUtilImpl(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource
) : AppInfoUtil {
    /**
     * first() suspends until the settings flow emits, then returns only that value, so callers get
     * a snapshot rather than later changes.
     */
    override suspend fun isLockscreenEnabled() = cacheSettingsPreferencesDataSource.isLockscreenEnabled.first()
    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, and this getter
     * turns that case, and a null versionName, into an empty string.
     */
    override fun getAppVersion(): String = try {
            packageInfo.versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    override fun getAppName(): String = context.resources.getString(R.string.app_name)
    override fun getPackageName(): String = packageInfo.packageName
    /**
     * Both sides are fixed literals, so this and isCustomSystemColorSupported are always false, and isNotMetroPlayFlavor is
     * always true, for the "firstNews" flavor.
     */
    override fun isBackgroundImageSupported() = "firstNews" == "metroplay"
    override fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()
    override fun isCustomSystemColorSupported() = "firstNews" == "metroplay"
    override fun isNotMetroPlayFlavor() = "firstNews" != "metroplay"
    override fun getFirstInstallTime(): Long = packageInfo.firstInstallTime
    override fun getLastUpdateTime() = packageInfo.lastUpdateTime
    /**
     * With the "firstNews" flavor neither comparison matches, so this is false, as is
     * isAdaptIntegrationSupported, and getActivityClassName returns the empty string.
     */
    override fun isSecureWindowRequired(): Boolean = "firstNews" == "metroplay" || "firstNews" == "onlinePlus"
    override fun getActivityClassName(): String = if ("firstNews" == "metroplay" || "firstNews" == "onlinePlus") {
            "com.lanvora.headlines.v2.activities.MainActivity"
        } else {
            ""
        }
    /**
     * Because "firstNews" never equals "onlinePlus", this returns null for this flavor and the
     * suffix constant is not used.
     */
    override fun getUserAgentSuffix(): String? =
            if ("firstNews" == "onlinePlus") {
                ONLINE_PLUS_USER_AGENT_SUFFIX
            } else {
                null
            }
    override fun isAdaptIntegrationSupported(): Boolean = "firstNews" == "metroplay" || "firstNews" == "onlinePlus"
    override fun clearCache() {}
    override fun resetAppState() {
    }

    override suspend fun getFirstAppLaunch() = cacheSessionDataSource.getFirstAppLaunch()
    /**
     * A custom getter with no backing field, so each access asks PackageManager again with flags
     * 0, and nothing is cached between calls.
     */
    val packageInfo: PackageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    companion object {
        private const val ONLINE_PLUS_USER_AGENT_SUFFIX = "ApplicationVersionCode/510"

    }
}
