/*
 * Singleton LockScreenAction with no data; being a data object, it gets readable toString and
 * equality.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data object OnLockScreenActivityResume : LockScreenAction
