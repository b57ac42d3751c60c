package com.lanvora.analytics.backend.core

/**
 * The clock events are stamped with, in whole seconds.
 */
interface EventTimeUtil {

    fun currentTimeInSeconds(): Long
}
