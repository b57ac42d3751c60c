package com.lanvora.headlines.v2.core.utils

/**
 * Interface for managing worker tasks.
 */
interface WorkersUtil {
    /**
     * Starts the worker tasks.
     */
    fun startWorkers()

    /**
     * Cancels the worker tasks.
     */
    fun cancelWorkers()

    /**
     * Schedules the essential config sync when the session has no essential configs yet.
     */
    suspend fun scheduleEssentialConfigSync()
}
