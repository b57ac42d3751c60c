package com.lanvora.headlines.v2.core.utils

/**
 * Interface for tracking lock screen errors.
 *
 * This interface provides methods to report lock screen-related errors and failed intents.
 */
interface LockScreenErrorTracker {
    /**
     * Reports a lock screen error.
     */
    fun reportError(message: String)

    /**
     * Tracks that a browser intent failed to resolve and the WebView fallback was used.
     */
    fun trackFailedIntent()
}
