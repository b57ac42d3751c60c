/*
 * Pairs a settings item with an enabled flag as one Parcelable value.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToggleViewItem(
    val settingsItem: SettingsItem,
    val isEnabled: Boolean
) : Parcelable {
    /**
     * Returns an enabled copy and leaves the original unchanged.
     */
    fun copyEnabled(): ToggleViewItem = this.copy(isEnabled = true)
}
