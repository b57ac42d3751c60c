/*
 * Adapts the consent library's response callback to the view model: each ConsentResponse is
 * wrapped in an OnCCPAResponse and passed to onAction.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.OnCCPAResponse
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

class ConsentResponseHandler(
    private val viewModel: PrivacySettingsViewModel,
) : (UserCentrics.ConsentResponse) -> Unit {

    override fun invoke(response: UserCentrics.ConsentResponse) {
        viewModel.onAction(OnCCPAResponse(response))
    }
}
