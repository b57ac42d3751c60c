/*
 * Deletes two fixed notification channel ids on the injected IO coroutine scope, so the caller
 * does not wait. deleteLegacyChannels checks the Android version and launches one coroutine that
 * deletes both channels in turn through deleteChannel. deleteChannel catches and logs any failure,
 * so a failed first deletion still lets the second run.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import android.app.NotificationManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationsUtil @Inject constructor(
    private val notificationManager: NotificationManager,
    private val androidVersionUtil: AndroidVersionUtil,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope
) {

    private fun deleteChannel(channelId: String) {
        runCatching {
            notificationManager.deleteNotificationChannel(channelId)
        }.onSuccess {
            Timber.i("Successfully deleted the channel $channelId")
        }.onFailure {
            Timber.e(it, "Failed to delete channel $channelId")
        }
    }

    fun deleteLegacyChannels() {
        // Notification channels exist only from Oreo on, so on earlier versions no coroutine is
        // launched.
        if (androidVersionUtil.isOreoOrLater()) {
            coroutineScopeIo.launch {
                deleteChannel(FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_1)
                deleteChannel(FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_2)
            }
        }
    }

    companion object {
        const val FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_1 = "lockscreen_service"
        const val FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_2 = "LockScreen Service"
    }
}
