/*
 * Parcelable privacy settings model in which every field has a default, so a no-argument instance
 * is a blank placeholder, while privacyListItems defaults to null rather than an empty list.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacySettingsModel(
    val headerTitle: String = "",
    val privacySettingsItem: SettingsItem = SettingsItem(),
    val deleteDataItem: SettingsItem = SettingsItem(),
    val deleteDataDialogConfig: DialogConfig = DialogConfig(),
    val privacyListItems: List<SettingsItem>? = null,
) : Parcelable
