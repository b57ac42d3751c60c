/*
 * Singleton action with no payload; each use refers to the same instance.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal object OnCCPAContinue : OnBoardingAction()
