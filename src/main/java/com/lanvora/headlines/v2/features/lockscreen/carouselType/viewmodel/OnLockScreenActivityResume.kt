/*
 * A payload-free action for the activity resume; it is the counterpart of
 * OnLockScreenActivityPause.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data object OnLockScreenActivityResume : LockScreenAction
