/*
 * Side effect that requests a move to the lockscreen screen.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

data object MoveToLockscreen : AppLandingSideEffects()
