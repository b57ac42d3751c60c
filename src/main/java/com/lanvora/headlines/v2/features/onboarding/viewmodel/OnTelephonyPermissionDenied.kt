package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: User has rejected the telephony permission
 */
data object OnTelephonyPermissionDenied : OnBoardingAction()
