package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: User pressed continue on upgrade Dialog
 */
data object OnUpgradeContinue : OnBoardingAction()
