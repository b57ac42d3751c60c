/*
 * Keeps the lock screen state in line with the notification permission flag. Each new value
 * updates the kebab red dot, then the badge, then the reduced view state. Collection runs only
 * while the Orbit container has subscribers.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class NotificationPermissionStateObserver(
    private val model: CarouselLockScreenViewModel,
) {
    suspend fun observe(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            model.lockscreenConfigurationRepository
                .notificationPermissionGrantedFlow
                .distinctUntilChanged()
                .collect {
                    onPermissionChanged(it, syntax)
                }
        }
    }

    private suspend fun onPermissionChanged(
        isGranted: Boolean,
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        // While the shortcut is hidden, the emission is skipped. It is not replayed later unless
        // the flag changes or collection restarts.
        if (!simpleSyntax.state.displayStatusBarNotificationsShortcut) return
        model.setKebabRedDotState(!isGranted)
        model.handleNotificationIconBadgeDisplay(simpleSyntax, isGranted)
        // Denied sets grantedPermission false and isNavigateToSettings true. Granted sets the
        // reverse.
        simpleSyntax.reduce {
            state.copy(
                grantedPermission = isGranted,
                isNavigateToSettings = !isGranted,
            )
        }
    }
}
