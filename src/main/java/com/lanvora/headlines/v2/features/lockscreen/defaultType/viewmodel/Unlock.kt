/*
 * Singleton side effect with no data; every use refers to one shared instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data object Unlock : LockScreenSideEffects
