/*
 * Singleton side effect with no payload; every use refers to the same single instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data object OpenCustomizeContent : LockScreenSideEffects
