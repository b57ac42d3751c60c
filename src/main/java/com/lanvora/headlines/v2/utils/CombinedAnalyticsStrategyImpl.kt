/*
 * Combines exactly two analytics strategies and hands them to the CombinedAnalyticsStrategy base
 * through getStrategies, always in A-then-B order.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy

class CombinedAnalyticsStrategyImpl(
    private val analyticsStrategyA: AnalyticsStrategy,
    private val analyticsStrategyB: AnalyticsStrategy
) : CombinedAnalyticsStrategy() {
    override fun getStrategies() = listOf(analyticsStrategyA, analyticsStrategyB)
}
