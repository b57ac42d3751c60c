/*
 * Side effect that requests a move to the settings screen.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

data object MoveToSettings : AppLandingSideEffects()
