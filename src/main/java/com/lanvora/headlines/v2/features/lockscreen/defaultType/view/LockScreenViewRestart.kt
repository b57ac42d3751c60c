/*
 * Bundles the view model, navigation, device unlocker, dialog visibility callback and onboarding
 * visibility state, so the whole lock screen composable can be emitted later by invoking this
 * object during composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

internal class LockScreenViewRestart(
    private val viewModel: DefaultLockScreenViewModel,
    private val lockScreenNavigation: LockScreenNavigation,
    private val deviceUnlocker: DeviceUnlocker,
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    private val isOnboardingDialogVisible: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // isOnboardingDialogVisible is forwarded as a State rather than a read value, so its value
        // is read inside LockScreenView itself.
        LockScreenView(
            viewModel = viewModel,
            lockScreenNavigation = lockScreenNavigation,
            deviceUnlocker = deviceUnlocker,
            onInstructionsDialogVisibilityChanged = onInstructionsDialogVisibilityChanged,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
        )
    }
}
