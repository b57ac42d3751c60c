/*
 * Writes two configuration values to Firebase user properties through the injected logger, with
 * each call logging one key and its value converted to text.
 */
package com.lanvora.headlines.v2.activities

import javax.inject.Inject

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

class ConfigPropertyLogger @Inject constructor(private val firebasePropertyLogger: FirebaseUserPropertiesLogger) {
    fun logDynamicNotificationsEnabled(enabled: Boolean) {
        // The flag is sent as the text "true" or "false".
        firebasePropertyLogger.logProperty(DYNAMIC_NOTIFICATIONS_ENABLED, enabled.toString())
    }

    fun logLayoutVariant(variant: LayoutVariantModel) {
        // This key is written inline rather than as a companion constant.
        firebasePropertyLogger.logProperty("layout_variant", variant.name)
    }

    companion object {
        const val DYNAMIC_NOTIFICATIONS_ENABLED = "dynamic_notif_enabled"
    }
}
