/*
 * Gives ad trackers a shared helper that sends a load failure as a "c_ad_loadfail" event with the
 * parameters the caller built.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

abstract class BaseAdEventTracker {
    companion object {
        /**
         * Because this sits in a companion object, subclasses call it unqualified and pass their
         * own strategy, since the base class holds none.
         */
        fun trackLoadFail(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            strategy.track(AnalyticsEvent("c_ad_loadfail", eventParamsMap))
        }
    }
}
