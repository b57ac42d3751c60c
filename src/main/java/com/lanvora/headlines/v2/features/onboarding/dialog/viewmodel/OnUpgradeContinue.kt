/*
 * Stateless singleton action; a plain object, so equality falls back to identity.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal object OnUpgradeContinue : OnBoardingAction()
