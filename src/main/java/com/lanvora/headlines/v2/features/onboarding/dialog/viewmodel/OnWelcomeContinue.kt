/*
 * Carries one Boolean, keepReceivingNews; the generated equals, hashCode and copy all work on that
 * flag alone.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal data class OnWelcomeContinue(
    val keepReceivingNews: Boolean,
) : OnBoardingAction()
