/*
 * Singleton action with no fields; matching it needs only a type or identity check.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal object OnProminentDisclosureContinue : OnBoardingAction()
