/*
 * Contract for a map of event properties whose values may be null.
 */
package com.lanvora.analytics.firebase.events.factory

interface GlobalEventPropertiesFactory {
    fun getProperties(): Map<String,String?>
}
