/*
 * Describes the privacy settings screen state. It combines the dialog navigation and the settings
 * model with a snackbar message state, display flags and an optional user-agent suffix.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.os.Parcelable
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacySettingsViewState(
    val dialogNavigation: PrivacySettingsDialogNavigation,
    val privacySettingsModel: PrivacySettingsModel,
    val snackBarMsgState: SnackBarMsgState,
    val showCloseButtonOnSecondLayer: Boolean,
    val isDNSSApplicableFlavour: Boolean,
    val userAgentSuffix: String?,
    val isCustomSystemColorSupported: Boolean,
    val isBackgroundImageSupported: Boolean
) : Parcelable {
    /**
     * Builds an initial state with a fresh default SnackBarMsgState and
     * showCloseButtonOnSecondLayer set to false. The remaining flags default to false and
     * userAgentSuffix defaults to null.
     */
    constructor(
        dialogNavigation: PrivacySettingsDialogNavigation,
        privacySettingsModel: PrivacySettingsModel,
        isDNSSApplicableFlavour: Boolean = false,
        userAgentSuffix: String? = null,
        isCustomSystemColorSupported: Boolean = false,
        isBackgroundImageSupported: Boolean = false
    ) : this(
        dialogNavigation = dialogNavigation,
        privacySettingsModel = privacySettingsModel,
        snackBarMsgState = SnackBarMsgState(),
        showCloseButtonOnSecondLayer = false,
        isDNSSApplicableFlavour = isDNSSApplicableFlavour,
        userAgentSuffix = userAgentSuffix,
        isCustomSystemColorSupported = isCustomSystemColorSupported,
        isBackgroundImageSupported = isBackgroundImageSupported
    )
}
