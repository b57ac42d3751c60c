package com.lanvora.headlines.v2.core.utils

interface ChangeAppEnablementUtil {

    /**
     * The defaults treat this as a settings change that is not forced and that posts a device
     * notification.
     */
    suspend fun setEnablement(
        enabled: Boolean,
        trigger: Trigger = Trigger.SETTINGS,
        forceEnablementAPICall: Boolean = false,
        triggerDeviceNotification: Boolean = true
    )

    enum class Trigger {
        SETTINGS,
        BACKEND,
        NOTIFICATION,
        ONBOARDING
    }
}
