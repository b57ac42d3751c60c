/*
 * Holds the disable page's UI state, which is an optional feedback model plus three display flags.
 * The secondary constructor sets isActive and isBackgroundImageSupported to false, so callers only
 * need to supply the model and the custom-colour flag.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

data class DisablePageViewState(
    val disableSettingsModel: DisableSettingsModel?,
    val isActive: Boolean,
    val isCustomSystemColorSupported: Boolean,
    val isBackgroundImageSupported: Boolean
) {
    constructor(disableSettingsModel: DisableSettingsModel? = null, isCustomSystemColorSupported: Boolean = false) : this(
        disableSettingsModel,
        isActive = false,
        isCustomSystemColorSupported = isCustomSystemColorSupported,
        isBackgroundImageSupported = false
    )
}
