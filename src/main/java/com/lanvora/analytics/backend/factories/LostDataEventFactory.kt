/*
 * Holds the name and attribute keys of the lost-data report event, along with a time source and a
 * JSON encoder. The repository reads all of these when it builds that report.
 */
package com.lanvora.analytics.backend.factories

import javax.inject.Inject

import com.google.gson.Gson
import com.lanvora.analytics.backend.core.EventTimeUtil

class LostDataEventFactory @Inject constructor(
    val eventTimeUtil: EventTimeUtil,
) {
    /**
     * The Gson instance is created on first use and then reused for every lost-events JSON string.
     */
    val gson: Gson by lazy { Gson() }

    companion object {
        const val EVENT_NAME: String = "c_lost_data_event"
        const val ATTRIBUTE_LOST_EVENTS: String = "lost_events"

        const val ATTRIBUTE_ONLY_OMITTED_FIRST_TIMESTAMP: String = "omitted_first_event_timestamp"
        const val ATTRIBUTE_ONLY_OMITTED_LAST_TIMESTAMP: String = "omitted_last_event_timestamp"
        const val ATTRIBUTE_ONLY_EXPIRED_FIRST_TIMESTAMP: String = "expired_first_event_timestamp"
        const val ATTRIBUTE_ONLY_EXPIRED_LAST_TIMESTAMP: String = "expired_last_event_timestamp"
        const val ATTRIBUTE_ONLY_OMITTED_COUNT: String = "omitted_events_count"
        const val ATTRIBUTE_ONLY_EXPIRED_COUNT: String = "expired_events_count"
    }
}
