/*
 * Parcelable settings row with an id, display texts, a link and a disabled flag; every field
 * defaults, so SettingsItem() needs no arguments.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsItem(
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val url: String = "",
    val toggledTitle: String = "",
    val isDisabled: Boolean = false
) : Parcelable
