/*
 * Predicate over lock screen side effects that accepts exactly two kinds, OpenNotifications and
 * OpenLinkOnLockScreen, and returns false for every other side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal object LockScreenViewOpenLinkFilter : (LockScreenSideEffects) -> Boolean {
    override fun invoke(
        item: LockScreenSideEffects,
    ): Boolean = item is LockScreenSideEffects.OpenNotifications ||
            item is OpenLinkOnLockScreen
}
