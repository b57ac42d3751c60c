package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

/** The dialog shown over the privacy settings screen; Nothing when none is. */
enum class PrivacySettingsDialogNavigation {
    MoveToDeleteDataDialog,
    Nothing,
}
