/*
 * Chooses which lock-screen composable to draw from the activity's view state, and wires the
 * child's visibility callbacks into dialog flags that the caller owns and shows.
 */
package com.lanvora.headlines.v2.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenView
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.navigation.AppNavigator

/**
 * The variant is read from viewState on each recomposition, and a null variant draws nothing. The
 * child callbacks write into the instruction and update dialog flags, while the onboarding flag is
 * handed down unchanged.
 */
@Composable
internal fun MainActivityLockScreenView(
    viewState: State<MainActivityViewState>,
    appNavigator: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    isInstructionsDialogVisible: MutableState<Boolean>,
    isOnboardingDialogVisible: MutableState<Boolean>,
    isInAppUpdateDialogVisible: MutableState<Boolean>,
) {
    // Get Type
    val lockScreenType = viewState.value.lockscreenVariant

    // Show View
    lockScreenType?.let { type ->
        when (type) {
            // Only DEFAULT gets the plain view, which takes no update callback, so the in-app
            // update flag is set only from the carousel branch. Every other variant goes to the
            // carousel, which also receives that variant as lockScreenVersion.
            LayoutVariantModel.DEFAULT -> LockScreenView(
                appNavigator = appNavigator,
                deviceUnlocker = deviceUnlocker,
                onInstructionsVisibleChanged = {
                    isInstructionsDialogVisible.value = it
                },
                isOnboardingDialogVisible = isOnboardingDialogVisible,
            )

            else -> LockScreenCarouselView(
                appNavigator = appNavigator,
                deviceUnlocker = deviceUnlocker,
                lockScreenVersion = type,
                onInstructionsVisibleChanged = {
                    isInstructionsDialogVisible.value = it
                },
                onUpdateVisibleChanged = {
                    isInAppUpdateDialogVisible.value = it
                },
                isOnboardingDialogVisible = isOnboardingDialogVisible
            )
        }
    }
}
