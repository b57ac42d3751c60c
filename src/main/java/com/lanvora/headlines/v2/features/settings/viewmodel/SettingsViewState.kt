package com.lanvora.headlines.v2.features.settings.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes the state Parcelable, so every property type, including DialogNavigation,
 * SettingsModel and SnackBarMsgState, must itself be Parcelable. Only dialogNavigation and
 * settingsModel must be given. The rest fall back to the defaults below.
 */
@Parcelize
data class SettingsViewState(
    val dialogNavigation: DialogNavigation,
    /**
     * Current settings shown on the screen, including the feedback dialog config.
     */
    val settingsModel: SettingsModel,
    /**
     * SnackBar signal raised to confirm a clipboard copy (see `onUserIdClick`).
     */
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    /**
     * User-agent suffix shown on the settings screen, if any.
     */
    val userAgentSuffix: String? = null,
    /**
     * Map of app info row labels to their values.
     */
    val appInfoMap: Map<String, String> = emptyMap(),
    /**
     * Whether the headline toggle row should be displayed at all.
     */
    val showHeadlineToggleItem: Boolean = true,
    /**
     * Whether the custom system color picker is supported.
     */
    val isCustomSystemColorSupported: Boolean = false,
    /**
     * Whether the background image picker is supported.
     */
    val isBackgroundImageSupported: Boolean = false,
) : Parcelable
