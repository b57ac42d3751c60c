/*
 * Callbacks for leaving settings, opening privacy settings, or showing the disable dialog.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

interface AppSettingsNavigation {
    fun navigateBack()
    fun navigateToPrivacySettings()
    fun navigateToDisableDialog()
}
