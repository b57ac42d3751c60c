package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.google.android.exoplayer2.audio.TouchEventConsumer
import com.lanvora.analytics.core.AnalyticsStrategy

/**
 * Shared load-failure tracking, so every ad tracker reports its failures under the same event
 * name.
 */
abstract class BaseAdEventTracker {
    companion object {
        fun trackLoadFail(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            TouchEventConsumer.sendEvent("c_ad_loadfail", eventParamsMap, strategy)
        }
    }
}
