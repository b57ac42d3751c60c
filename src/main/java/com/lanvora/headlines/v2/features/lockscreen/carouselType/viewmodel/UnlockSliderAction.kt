/*
 * A singleton LockScreenAction that, unlike UnlockAction, carries no UnlockType.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

public data object UnlockSliderAction : LockScreenAction
