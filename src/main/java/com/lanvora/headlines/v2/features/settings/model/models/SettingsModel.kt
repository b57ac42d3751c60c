/*
 * Holds the whole state of a settings screen as one immutable Parcelable value, so it can be saved
 * in a Bundle. Every field has a default, so SettingsModel() builds an empty screen.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsModel(
    val headerTitle: String = "",
    val profileId: String = "",
    val versionNumber: String = "",
    val disableHeadlinesDialogConfig: DialogConfig = DialogConfig(),
    val feedbackDialogConfig: DialogConfig = DialogConfig(),
    val offboardingConfig: OffboardingConfig = OffboardingConfig(
        "",
        "",
        "",
        "",
        AdditionalCommentsInput("", "", "", 0),
        emptyList()
    ),
    val privacySettingsItem: SettingsItem? = null,
    val headlinesToggleItem: ToggleViewItem? = null,
    val settingsItemList: List<SettingsItem> = emptyList(),
    val isLockScreenHardDisabled: Boolean = false,
    val lockScreenHardDisabledDescription: String = ""
) : Parcelable {
    /**
     * Returns a new model with only the toggle replaced. Passing null removes the toggle, and all
     * other fields keep their values.
     */
    fun copyWithHeadlinesToggleItem(toggleViewItem: ToggleViewItem?): SettingsModel =
        this.copy(headlinesToggleItem = toggleViewItem)
}
