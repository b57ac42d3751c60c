/*
 * Declares how a PeriodicWorkerScheduler is scheduled with a repeat interval; the one-argument
 * form passes zero hours.
 */
package com.lanvora.headlines.v2.core.schedulers

import java.util.concurrent.TimeUnit

interface PeriodicScheduler {
    fun schedule(schedule: PeriodicWorkerScheduler) {
        this.schedule(schedule, 0L, TimeUnit.HOURS)
    }

    fun schedule(schedule: PeriodicWorkerScheduler, repeatInterval: Long, repeatIntervalUnit: TimeUnit)
}
