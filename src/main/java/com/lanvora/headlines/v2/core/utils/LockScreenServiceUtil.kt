package com.lanvora.headlines.v2.core.utils

/**
 * Interface for managing the lock screen service.
 */
interface LockScreenServiceUtil {
    /**
     * Starts the lock screen service.
     */
    fun startService()

    /**
     * Stops the lock screen service.
     */
    fun stopService()
}
