/*
 * Supplies the current wall-clock time in whole seconds, dropping the milliseconds, so 1999 ms
 * gives 1.
 */
package com.lanvora.analytics.backend.utils

import com.lanvora.analytics.backend.core.EventTimeUtil
import java.util.concurrent.TimeUnit

internal class EventTimeUtilImpl : EventTimeUtil {

    override fun currentTimeInSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }
}
