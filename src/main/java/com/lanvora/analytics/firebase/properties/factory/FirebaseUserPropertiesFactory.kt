/*
 * Contract for user properties that the tracker merges over the common ones.
 */
package com.lanvora.analytics.firebase.properties.factory

interface FirebaseUserPropertiesFactory {
    fun getProperties(): Map<String, String>
}
