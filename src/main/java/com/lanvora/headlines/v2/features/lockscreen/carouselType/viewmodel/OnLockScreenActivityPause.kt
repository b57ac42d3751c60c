/*
 * A payload-free action for the activity pause; it is the counterpart of
 * OnLockScreenActivityResume.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data object OnLockScreenActivityPause : LockScreenAction
