/*
 * Action carrying the tapped prominent disclosure privacy link's text and URL.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

data class OnProminentDisclosurePrivacyPolicy(val linkText: String, val url: String) : OnBoardingAction()
