/*
 * Action that carries a single Boolean flag, isNavigateToSettings, as a LockScreenAction value.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class NotificationsClick(
    val isNavigateToSettings: Boolean,
) : LockScreenAction
