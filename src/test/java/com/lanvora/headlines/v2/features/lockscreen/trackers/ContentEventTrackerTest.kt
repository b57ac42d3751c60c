package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentEventTrackerTest {
    @Test
    fun failedLockScreenItemIsTrackedToTheStrategy() {
        val events = mutableListOf<AnalyticsEvent>()
        val strategy = object : AnalyticsStrategy {
            override fun track(event: AnalyticsEvent) { events += event }
        }
        ContentEventTracker.trackItemLoadFail(ContentEventTracker(strategy, UriUtil()), LayoutItemTypeModel.MPU, 2, false)

        val event = events.single()
        assertEquals("c_dynamic_item_loadfail", event.name)
        assertEquals(mapOf("screen" to "home", "type" to "MPU", "index" to "2", "cache" to "false", "is_fallback" to "false"),
            event.params - "app_error")
    }
}
