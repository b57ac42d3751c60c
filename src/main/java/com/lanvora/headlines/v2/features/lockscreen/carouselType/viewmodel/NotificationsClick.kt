/*
 * Carries the isNavigateToSettings flag with the tap. The view state keeps a field of the same
 * name.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class NotificationsClick(val isNavigateToSettings: Boolean) : LockScreenAction
