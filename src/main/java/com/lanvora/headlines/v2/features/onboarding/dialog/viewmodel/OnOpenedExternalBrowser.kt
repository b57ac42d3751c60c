/*
 * Stateless singleton action; as a plain object, it has identity equality only.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal object OnOpenedExternalBrowser : OnBoardingAction()
