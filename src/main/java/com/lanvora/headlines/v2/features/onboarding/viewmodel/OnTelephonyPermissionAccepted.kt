package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: Telephony permission has been accepted
 */
data object OnTelephonyPermissionAccepted : OnBoardingAction()
