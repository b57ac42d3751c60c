/*
 * Composable pass-through that renders LockScreenCarouselView with exactly the arguments it
 * receives, adding no state or logic of its own.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * A wrapper like this gives the call its own composable function, which Compose can skip when its
 * inputs are unchanged.
 */
@Suppress("FunctionName")
@Composable
private fun LockScreenCarouselRecomposer(
    viewModel: CarouselLockScreenViewModel,
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    layoutVariant: LayoutVariantModel,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>,
) {
    // isOnboardingDialogVisible is forwarded as a State, not its value, so the read happens inside
    // LockScreenCarouselView rather than here, and a change does not force this wrapper to run
    // again.
    LockScreenCarouselView(
        viewModel = viewModel,
        lockScreenNavigation = lockScreenNavigation,
        deviceUnlocker = deviceUnlocker,
        layoutVariant = layoutVariant,
        onInstructionsDialogVisibilityChanged = onInstructionsDialogVisibilityChanged,
        onInAppUpdateDialogVisibilityChanged = onInAppUpdateDialogVisibilityChanged,
        isOnboardingDialogVisible = isOnboardingDialogVisible,
    )
}
