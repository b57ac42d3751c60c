/*
 * Singleton action without data; each dispatch shares one instance, so identity comparison
 * suffices.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal object OnTelephonyPermissionAccepted : OnBoardingAction()
