/*
 * Effect asking the host to request the listed telephony permissions.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

data class RequestTelephonyPermissions(
        val permissions: List<String>
) : OnboardingSideEffects()
