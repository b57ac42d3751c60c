/*
 * Navigation callbacks for the three destinations reachable from the landing screen.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

interface LandingNavigation {
    fun navigateToCustomizeContent()
    fun navigateToLockscreen()
    fun navigateToSettings()
}
