/*
 * A singleton lock screen action that carries no data.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data object MoreNewsClick : LockScreenAction
