package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/** Side effect asking the screen to open settings (unlock first). */
data object Settings : LockScreenSideEffects
