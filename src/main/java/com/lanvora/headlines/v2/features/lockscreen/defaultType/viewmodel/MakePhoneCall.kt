/*
 * A singleton lock screen side effect that carries no data.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data object MakePhoneCall : LockScreenSideEffects
