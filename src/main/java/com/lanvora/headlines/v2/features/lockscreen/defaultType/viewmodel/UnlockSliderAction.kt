/*
 * Singleton LockScreenAction with no payload; every use shares one instance with a generated
 * toString.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data object UnlockSliderAction : LockScreenAction
