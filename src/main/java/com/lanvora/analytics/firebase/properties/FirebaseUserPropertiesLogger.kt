/*
 * Contract for recording user properties, one pair or many.
 */
package com.lanvora.analytics.firebase.properties

interface FirebaseUserPropertiesLogger {
    fun logProperty(key: String, value: String)
    fun logProperties(properties: LinkedHashMap<String, String>)
}
