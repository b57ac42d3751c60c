/*
 * Side effect to open a URL on the lockscreen, with an optional user-agent suffix.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

data class OpenLinkOnLockscreen(val url: String, val userAgentSuffix: String?) :
    OnboardingSideEffects()
