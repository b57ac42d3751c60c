/*
 * A singleton LockScreenSideEffects with no fields, so every use refers to one shared instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data object OpenCustomizeContent : LockScreenSideEffects
