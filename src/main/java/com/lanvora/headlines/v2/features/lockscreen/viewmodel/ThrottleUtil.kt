package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import javax.inject.Inject

/**
 * Util for throttling operations on a ViewModel
 */
class ThrottleUtil @Inject constructor() {

    // Store the last execution time for each key
    private val lastTimeMap = mutableMapOf<String, Long>()

    /**
     * Throttles a suspend function.
     *
     * If you are to call the same function from different parts of ui,
     * always use the same period and same key.
     */
    suspend fun throttle(
        period: Long,
        key: String,
        block: suspend () -> Unit,
    ) {
        // A period of zero or less would never hold a call back, so it is rejected with
        // IllegalArgumentException.
        require(period > 0) { "period should be positive" }

        val currentTime = System.currentTimeMillis()

        if (lastTimeMap.containsKey(key)) {
            val lastTime = lastTimeMap.getValue(key)
            // Dropped calls leave the stored time as it was, so the window counts from the last
            // call that ran. With a period of 1000, calls at 0, 600 and 1000 run at 0 and 1000
            // only.
            if (currentTime - lastTime >= period) {
                // The time is stored before block runs, so it counts as a run even if block
                // throws.
                lastTimeMap[key] = currentTime
                block()
            }
        } else {
            // The first call for a key always runs.
            lastTimeMap[key] = currentTime
            block()
        }
    }
}
