package com.lanvora.headlines.v2.features.onboarding.viewmodel

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

/**
 *Description: User Responded to the CCPA Dialog
 */
data class OnCCPAResponse(val consentResponse: UserCentrics.ConsentResponse) : OnBoardingAction()
