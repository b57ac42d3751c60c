/*
 * Stores the names of analytics events to suppress in SharedPreferences and checks events against
 * that stored set.
 */
package com.lanvora.headlines.v2.analytics.firebase

import android.content.SharedPreferences

import androidx.core.content.edit

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.DisableEventDataSource

class DisableEventDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : DisableEventDataSource {

    override fun setDisabledEvents(events: List<String>) {
        // The stored set is replaced as a whole, so an empty list clears every disabled event;
        // toSet drops duplicate names.
        sharedPreferences.edit { putStringSet(KEY_DISABLED_EVENTS, events.toSet()) }
    }

    override fun isDisabled(event: AnalyticsEvent): Boolean {
        // The set is read on each check and matched by event name; a missing key gives the empty
        // default, so nothing is disabled.
        val disabledEvents = sharedPreferences.getStringSet(
            KEY_DISABLED_EVENTS,
            emptySet()
        )?.toList() ?: emptyList()
        return disabledEvents.contains(event.name)
    }

    companion object {
        private const val KEY_DISABLED_EVENTS = "KEY_DISABLED_EVENTS"
    }
}
