/*
 * Action carrying a link's text and URL; as a data class it compares both strings by value.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal data class OnCCPALinkClick(val linkText: String, val url: String) : OnBoardingAction()
