/*
 * Action carrying the text and URL of a tapped welcome-terms link.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal data class OnWelcomeTermsClicked(
        val linkText: String,
        val url: String
) : OnBoardingAction()
