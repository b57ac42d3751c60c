package com.lanvora.headlines.v2.core.utils

interface ChangeAppEnablementUtil {

    /**
     * The defaults treat this as a settings change on the onboarding path: the service is started
     * or stopped, and the workers are cancelled when disabling but not restarted when enabling.
     */
    suspend fun setEnablement(
        enabled: Boolean,
        trigger: Trigger = Trigger.SETTINGS,
        resetWorkers: Boolean = false,
        isOnboarding: Boolean = true
    )

    enum class Trigger {
        SETTINGS,
        BACKEND,
        NOTIFICATION,
        ONBOARDING
    }
}
