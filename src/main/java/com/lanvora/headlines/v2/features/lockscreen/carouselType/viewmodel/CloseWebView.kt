/*
 * A side effect rather than an action, with no payload, so every emission is identical.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data object CloseWebView : LockScreenSideEffects
