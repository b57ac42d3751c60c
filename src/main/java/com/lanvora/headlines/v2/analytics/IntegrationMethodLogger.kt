/*
 * Works out which of three integration labels fits the device and records it as the Firebase user
 * property integration_method. Android Q or later plus the qualifying check gives adapt or
 * permissionless; any other case gives firmware.
 */
package com.lanvora.headlines.v2.analytics

import javax.inject.Inject

import android.os.Build
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.SystemAppUtil

class IntegrationMethodLogger @Inject constructor(
    private val firebaseUserPropertiesLogger: FirebaseUserPropertiesLogger,
    private val permissionUtil: PermissionUtil,
    private val systemAppUtil: SystemAppUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val appInfoUtil: AppInfoUtil,
    private val remoteConfig: HeadlinesRemoteConfig
) {

    fun logIntegrationMethod() {
        // The with block only puts the private extension in scope; the version check reads
        // Build.VERSION.SDK_INT directly.
        val integrationMethod = with(androidVersionUtil) {
            // Example: a system app on Android Q that may draw overlays fails the qualifying
            // check, so firmware is logged.
            if (isOsVersionAtLeastQ() && mustUseAdaptIntegration()) {
                // App support and the remote config flag must both hold; if either is false the
                // result is permissionless.
                if (appInfoUtil.isAdaptIntegrationSupported() && remoteConfig.isUseAdaptIntegration) {
                    INTEGRATION_ADAPT
                } else {
                    INTEGRATION_PERMISSION_LESS
                }
            } else {
                INTEGRATION_FIRMWARE
            }
        }

        firebaseUserPropertiesLogger.logProperty(
            "integration_method",
            integrationMethod
        )
    }

    /**
     * A non-system app always qualifies. A system app qualifies only when it can neither draw
     * overlays nor start activities from the background.
     */
    private fun mustUseAdaptIntegration() =
        !systemAppUtil.isSystemApp() || lacksOverlayAndBackgroundStartPermissions()

    /**
     * True only when both permissions are missing; holding either one makes it false.
     */
    private fun lacksOverlayAndBackgroundStartPermissions() =
        !permissionUtil.canDrawOverlays() && !permissionUtil.hasStartActivitiesFromBackgroundPermission()

    private fun AndroidVersionUtil.isOsVersionAtLeastQ() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    companion object {
        /**
         * These strings are the values sent to Firebase, so renaming them changes reported data.
         */
        const val INTEGRATION_ADAPT = "adapt"
        const val INTEGRATION_FIRMWARE = "firmware"
        const val INTEGRATION_PERMISSION_LESS = "permissionless"
    }
}
