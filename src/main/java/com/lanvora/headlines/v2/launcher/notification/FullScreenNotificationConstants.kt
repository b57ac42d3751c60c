package com.lanvora.headlines.v2.launcher.notification

object FullScreenNotificationConstants {
    const val FULL_SCREEN_CHANNEL_ID = "full_screen_intent"
    const val FULL_SCREEN_CHANNEL_NAME = "Headlines"
    /**
     * Fixed codes, so every post reuses the same PendingIntent and the same notification slot.
     */
    const val FULL_SCREEN_NOTIFICATION_INTENT_CODE = 78954
    const val FULL_SCREEN_NOTIFICATION_ID = 36475
}
