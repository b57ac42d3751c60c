package com.lanvora.headlines.v2.data.cache.prefs

import android.content.SharedPreferences

/** Holds the main activity's private preferences, where the ad SDK reads the US privacy string. */
object ActivityPrefs {
    private var preferences: SharedPreferences? = null

    fun setPreferences(sharedPreferences: SharedPreferences) {
        preferences = sharedPreferences
    }

    fun setGAMUSprivacyString(usPrivacyString: String?) {
        preferences?.edit()?.putString("IABUSPrivacy_String", usPrivacyString)?.apply()
    }
}
