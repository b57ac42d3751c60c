/*
 * A singleton LockScreenSideEffects with no payload, so all uses share one instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data object Unlock : LockScreenSideEffects
