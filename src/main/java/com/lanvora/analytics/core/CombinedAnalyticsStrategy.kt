package com.lanvora.analytics.core

abstract class CombinedAnalyticsStrategy : AnalyticsStrategy {

    protected abstract val strategies: List<AnalyticsStrategy>

    override fun track(event: AnalyticsEvent) {
        // Strategies run in list order, one after another.
        strategies.forEach { it.track(event) }
    }
}
