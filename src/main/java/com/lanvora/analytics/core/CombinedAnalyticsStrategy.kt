/*
 * Fans each tracked event out to every strategy from getStrategies, in list order.
 */
package com.lanvora.analytics.core

abstract class CombinedAnalyticsStrategy : AnalyticsStrategy {

    protected abstract fun getStrategies(): List<AnalyticsStrategy>

    override fun track(event: AnalyticsEvent) {
        getStrategies().forEach { it.track(event) }
    }
}
