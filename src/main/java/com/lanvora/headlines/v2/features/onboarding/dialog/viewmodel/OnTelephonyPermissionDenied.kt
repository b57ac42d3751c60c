/*
 * Payload-free singleton action; as a plain object, it lacks the readable toString that a data
 * object gets.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal object OnTelephonyPermissionDenied : OnBoardingAction()
