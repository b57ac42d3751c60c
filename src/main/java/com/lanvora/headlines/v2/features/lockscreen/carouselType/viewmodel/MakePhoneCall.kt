/*
 * An internal side effect with no payload; every emission is the same object.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data object MakePhoneCall : LockScreenSideEffects
