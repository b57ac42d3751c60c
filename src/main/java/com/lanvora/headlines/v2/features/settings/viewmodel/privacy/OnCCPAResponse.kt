/*
 * Privacy settings action that passes a UserCentrics ConsentResponse on to its handler.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

data class OnCCPAResponse(val consentResponse: UserCentrics.ConsentResponse) : PrivacySettingsAction()
