package com.lanvora.headlines.v2.core.utils

/**
 * Interface for tracking lock screen errors.
 *
 * This interface provides methods to report and clear lock screen-related errors.
 */
interface LockScreenErrorTracker {
    /**
     * Reports a lock screen error.
     */
    fun reportError(message: String)

    /**
     * Clears all lock screen errors.
     */
    fun clearErrors()
}
