package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.services.LockScreenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts the foreground LockScreenService while the lock screen is enabled (or remote config
 * forces it), and stops it.
 */
class LockScreenServiceUtilImpl(
    private val context: Context,
    private val androidVersionUtil: AndroidVersionUtil,
    private val permissionUtil: PermissionUtil,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val coroutineScope: CoroutineScope,
) : LockScreenServiceUtil {

    override fun startService() {
        coroutineScope.launch {
            if (!remoteConfig.isForceForegroundService && !settingsPreferences.isLockscreenEnabled.first()) return@launch
            val intent = Intent(context, LockScreenService::class.java).setAction(LockScreenService.START_FOREGROUND)
            runCatching {
                if (androidVersionUtil.isOreoOrLater()) context.startForegroundService(intent) else context.startService(intent)
            }.onFailure { Timber.e(it, "Failed to start the foreground service") }
        }
    }

    override fun stopService() {
        context.startService(Intent(context, LockScreenService::class.java).setAction(LockScreenService.STOP_FOREGROUND))
    }
}
