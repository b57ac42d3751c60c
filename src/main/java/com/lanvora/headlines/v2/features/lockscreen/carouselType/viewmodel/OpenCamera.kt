/*
 * A singleton LockScreenSideEffects with no payload; as a data object, its toString is OpenCamera.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data object OpenCamera : LockScreenSideEffects
