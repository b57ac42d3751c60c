/*
 * Declared as a data object, so its toString yields the bare name and equality holds for any
 * instance of this type.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal data object OnWelcomeCancelled : OnBoardingAction()
