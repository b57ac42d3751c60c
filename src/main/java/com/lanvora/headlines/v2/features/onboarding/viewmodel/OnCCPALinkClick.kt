/*
 * Action carrying the text and URL of a tapped CCPA link.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

data class OnCCPALinkClick(val linkText: String, val url: String) : OnBoardingAction()
