/*
 * Contract for setting disabled events and checking events against them.
 */
package com.lanvora.analytics.core

interface DisableEventDataSource {

    fun setDisabledEvents(events: List<String>)

    fun isDisabled(event: AnalyticsEvent): Boolean
}
