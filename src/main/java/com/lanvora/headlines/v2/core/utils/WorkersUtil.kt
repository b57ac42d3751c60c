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
     * Runs a pending work task.
     */
    suspend fun runPendingWork()
}
