/*
 * Singleton action with no payload, sent for a bottom-left icon click.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data object BottomLeftIconClick : LockScreenAction
