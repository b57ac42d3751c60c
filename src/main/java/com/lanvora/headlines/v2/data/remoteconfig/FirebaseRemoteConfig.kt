/*
 * Wraps the Firebase Remote Config client as one injected instance. Construction applies settings
 * and in-app defaults, then starts a fetch-and-activate. The getters read the values active at
 * that moment and log each key and value at debug level, and syncAndActivate hands completion to
 * RemoteConfigSyncListener.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import javax.inject.Inject

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.lanvora.headlines.v2.data.R
import javax.inject.Singleton
import timber.log.Timber
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

@Singleton
class FirebaseRemoteConfig @Inject constructor(private val remoteConfig: FirebaseRemoteConfigClient) {

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        remoteConfig.setConfigSettingsAsync(configSettings.build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Nothing waits on this first sync; until it activates, the getters return the XML
        // defaults or values activated earlier.
        syncAndActivate {}
    }

    /**
     * Built on first use and shared with HeadlinesRemoteConfig for parsing JSON-valued keys.
     */
    val gson: Gson by lazy {
        Gson()
    }

    fun getBoolean(key: String): Boolean {
        val value = remoteConfig.getBoolean(key)
        Timber.d("$key -> $value")
        return value
    }

    fun getLong(key: String): Long {
        val value = remoteConfig.getLong(key)
        Timber.d("$key -> $value")
        return value
    }

    fun getString(key: String): String {
        val value = remoteConfig.getString(key)
        Timber.d("$key -> $value")
        return value
    }

    fun syncAndActivate(onComplete: () -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigSyncListener(this, onComplete))
    }

    companion object {
        private const val DEBUG_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 2 * 60L
    }
}
