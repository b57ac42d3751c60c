/*
 * Side effect that requests a move to content customization.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

data object MoveToCustomizeContent : AppLandingSideEffects()
