/*
 * Action wrapping a single UserCentrics consent response; equality and hashing defer to that
 * response's own implementation.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

internal data class OnCCPAResponse(
    val consentResponse: UserCentrics.ConsentResponse,
) : OnBoardingAction()
