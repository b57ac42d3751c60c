/*
 * Pushes user properties to FirebaseAnalytics.setUserProperty and writes a Timber debug line
 * before each one. logProperties walks the map in insertion order and routes every entry through
 * logProperty.
 */
package com.lanvora.analytics.firebase.properties

import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseUserPropertiesLoggerImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
) : FirebaseUserPropertiesLogger {
    override fun logProperties(properties: LinkedHashMap<String, String>) {
        properties.forEach {
            logProperty(it.key, it.value)
        }
    }

    override fun logProperty(key: String, value: String) {
        Timber.d("Log user property: $key with value: $value")
        firebaseAnalytics.setUserProperty(key, value)
    }
}
