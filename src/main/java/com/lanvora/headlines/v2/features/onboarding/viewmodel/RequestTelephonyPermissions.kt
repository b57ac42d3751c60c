/*
 * Side effect carrying the list of telephony permission names the view should request.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

data class RequestTelephonyPermissions(val permissions: List<String>) : OnboardingSideEffects()
