// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here.
// Defaults come from an XML defaults resource; fetchAndActivate() reads the values a local source holds: the
// Java properties file named by the system property "firebase.remoteconfig.source" (unset: nothing fetched).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: () -> Context) {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context().resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value" && key != null) defaults[key] = parser.text
            }
        }
        return Tasks.forResult(null)
    }

    /** Fetches from the local source and activates; the result tells whether any value changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty(SOURCE_PROPERTY) ?: return Tasks.forResult(false)
        val fetched = Properties().apply { File(path).reader().use { load(it) } }
        val before = HashMap(active)
        active.clear()
        fetched.forEach { (k, v) -> active[k.toString()] = v.toString() }
        return Tasks.forResult(before != active)
    }

    private fun value(key: String): String? = active[key] ?: defaults[key]

    fun getString(key: String): String = value(key) ?: ""

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = value(key)?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        const val SOURCE_PROPERTY = "firebase.remoteconfig.source"
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig { currentApplication() }.also { instance = it }

        // The running application (the real library reaches it through the default FirebaseApp).
        private fun currentApplication() =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}
