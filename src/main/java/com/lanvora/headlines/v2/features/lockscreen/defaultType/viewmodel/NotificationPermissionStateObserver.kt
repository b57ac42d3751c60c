/*
 * Mirrors the notification permission flag into the kebab red dot, the notification icon badge and
 * the view state, but only while the status-bar notifications shortcut is displayed.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class NotificationPermissionStateObserver(
    private val viewModel: DefaultLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            viewModel.lockscreenConfigurationRepository.notificationPermissionGrantedFlow.distinctUntilChanged().collect { isGranted ->
                if (syntax.state.displayStatusBarNotificationsShortcut) {
                    viewModel.setKebabRedDotState(!isGranted)
                    with(viewModel) { syntax.handleNotificationIconBadgeDisplay(isGranted) }
                    // All three flags come from one value: isGranted = false gives
                    // grantedPermission false, isNavigateToSettings true and showKebabRedDot true.
                    syntax.reduce {
                        state.copy(
                            grantedPermission = isGranted,
                            isNavigateToSettings = !isGranted,
                            showKebabRedDot = !isGranted,
                        )
                    }
                }
            }
        }
    }
}
