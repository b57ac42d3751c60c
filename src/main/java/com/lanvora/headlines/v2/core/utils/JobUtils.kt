package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Joins the given job if it is active, otherwise executes the block.
 */
suspend fun joinJobOrRun(job: Job?, block: suspend () -> Unit) {
    // A null or finished job runs the block inline, so a completed or cancelled job never blocks
    // the next call.
    if (job != null && job.isActive) {
        job.join()
    } else {
        block()
    }
}

/**
 * Joins the given job if it is active, otherwise launches a new job with the given block.
 */
suspend fun joinJobOrLaunchAsync(
    job: Job?,
    scope: CoroutineScope,
    block: suspend () -> Unit
): Job? {
    // Only an active job is joined and returned; otherwise the new job is returned at once without
    // waiting for it.
    return if (job == null || !job.isActive) {
        launchAsync(scope, block)
    } else {
        job.join()
        job
    }
}

/**
 * Launches a new job with the given block.
 */
suspend fun launchAsync(
    scope: CoroutineScope,
    block: suspend () -> Unit
): Job {
    return scope.launch { block() }
}
