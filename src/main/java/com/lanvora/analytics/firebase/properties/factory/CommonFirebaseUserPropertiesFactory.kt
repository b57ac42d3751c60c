/*
 * Contract that builds, possibly suspending, an insertion-ordered map of user properties.
 */
package com.lanvora.analytics.firebase.properties.factory

interface CommonFirebaseUserPropertiesFactory{
    suspend fun getCommonProperties(): LinkedHashMap<String, String>
}
