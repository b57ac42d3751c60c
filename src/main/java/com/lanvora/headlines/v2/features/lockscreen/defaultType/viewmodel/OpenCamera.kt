/*
 * Singleton side effect with no data; being a data object, it prints its own name.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data object OpenCamera : LockScreenSideEffects
