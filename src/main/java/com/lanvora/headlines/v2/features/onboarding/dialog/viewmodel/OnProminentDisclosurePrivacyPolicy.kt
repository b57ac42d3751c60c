/*
 * Holds a link text and URL pair; data-class equality and hashing cover both strings.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal data class OnProminentDisclosurePrivacyPolicy(
    val linkText: String,
    val url: String,
) : OnBoardingAction()
