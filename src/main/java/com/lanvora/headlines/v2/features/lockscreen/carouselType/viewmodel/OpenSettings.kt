/*
 * A singleton LockScreenSideEffects with no payload; its data-object toString yields OpenSettings.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data object OpenSettings : LockScreenSideEffects
