/*
 * Implements MinusOneNavigationManager around an injected deeplink URI scheme and three private
 * route-name constants, with no other members declared here.
 */
package com.lanvora.headlines.v2.minusone

import javax.inject.Inject

import com.lanvora.headlines.v2.core.minusone.MinusOneNavigationManager

class MinusOneNavigationManagerImpl @Inject constructor(
    private val deeplinkUriScheme: String,
) : MinusOneNavigationManager {

    companion object {
        private const val CUSTOMIZE_TOPICS = "customize_topics"
        private const val SETTINGS = "settings"
        private const val LOCKSCREEN = "lockscreen"
    }
}
