/*
 * Contract for a destination that receives tracked analytics events.
 */
package com.lanvora.analytics.core

interface AnalyticsStrategy {

    fun track(event: AnalyticsEvent)
}
