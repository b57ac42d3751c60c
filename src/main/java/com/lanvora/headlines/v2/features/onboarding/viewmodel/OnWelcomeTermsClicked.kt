/*
 * Action carrying the tapped terms link's text and the URL it points to.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

data class OnWelcomeTermsClicked(val linkText: String, val url: String) : OnBoardingAction()
