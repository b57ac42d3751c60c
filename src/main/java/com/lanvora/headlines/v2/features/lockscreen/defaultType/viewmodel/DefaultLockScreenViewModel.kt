package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

private suspend fun DefaultLockScreenViewModel.setUpContainer() {
    observeConnectivityChanges()
    getLockscreenConfiguration()
    observeStatusBarNotifications()
    observeOnBoardingComplete()
    observeKebabRedDotState()
    verifyNotificationReadPermissionState()
    getChips()
    observeRefreshContentState()
    observeDeviceScreenState()
    observeGoogleNativeAdClicks()
}

private suspend fun DefaultLockScreenViewModel.clearSnackBarMessage() {
    intent {
        reduce {
            state.copy(snackBarMsgState = SnackBarMsgState())
        }
    }
}

// Debounces view state updates while an ad slot is still loading.
private fun getDebounceDelay(state: LockScreenViewState): Long {
    // Delay is 50 ms while either the banner or the MPU slot is Loading, otherwise 0, so settled
    // ad states pass through at once.
    return if (state.bannerState is ContentState.Loading || state.mpuState is ContentState.Loading) 50 else 0
}

private suspend fun DefaultLockScreenViewModel.getChips() {
    intent {
        when (val chips = chipRepository.getDomainResult()) {
            is DomainResult.Success -> {
                reduce {
                    // At most two chips are kept; fewer are kept unchanged.
                    state.copy(lockscreenChips = chips.value.take(2))
                }
            }
            is DomainResult.Failure -> {
                // On failure the existing chips in state are left as they were.
                Timber.l("Couldn't fetch chips ${chips.failureReason}")
            }
        }
    }
}

private fun DefaultLockScreenViewModel.lockscreenConfigurationReducer(
    model: LockScreenConfigurationModel,
    showToolTip: Boolean
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState {
    return {
        val topRightActionItem = model.topRightActionItemVariant
        val mechanism = updateUnlockMechanism(model.unlockMechanismModel)

        // Only a kebab menu can carry instruction dialogs; every other variant falls back to an
        // empty InstructionDialogModel.
        val instructionDialogModel = if (topRightActionItem is ItemKebabMenu) {
            // The first instruction dialog across all DialogItem entries wins, in menu order;
            // later ones are ignored.
            topRightActionItem.kebabModel.filter { it.actionItemType is DialogItem }
                .flatMap { (it.actionItemType as DialogItem).instructionDialogModel }
                .firstOrNull()
        } else null

        // Clears any earlier error, so a successful config replaces a fallback error screen.
        state.copy(
            showToolTip = showToolTip,
            unlockMechanismModel = mechanism,
            customizeContentToolTip = model.customizeMenuToolTip,
            kebabMenuToolTip = model.kebabMenuToolTip,
            moreNewsButtonModel = model.moreNewsButtonModel,
            errorState = ErrorState.None,
            topRightActionItemVariant = topRightActionItem,
            grantedPermission = model.displayNotificationsShortcut,
            instructionDialogModel = instructionDialogModel ?: InstructionDialogModel(),
            colorSchemeModel = model.webViewColorSchemeModel,
            closeWebViewWhenScreenOff = model.closeWebViewWhenScreenOff
        )
    }
}

private fun DefaultLockScreenViewModel.fallbackConfigurationReducer(
    fallbackUnlockMechanismModel: UnlockMechanismModel
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState {
    return {
        // Offline is checked first, so a failed fetch while disconnected reports Offline rather
        // than General, and each case is tracked as a blank lockscreen.
        val errorState =
            if (isDeviceOffline) {
                trackBlankLockScreen("Unable to connect to the internet", null)
                ErrorState.Offline
            } else {
                trackBlankLockScreen("Unable to fetch lockscreen config", null)
                ErrorState.General
            }
        val mechanism = updateUnlockMechanism(fallbackUnlockMechanismModel)

        // Only the unlock mechanism, error and action item change; other fields keep their
        // previous values.
        state.copy(
            unlockMechanismModel = mechanism,
            errorState = errorState,
            topRightActionItemVariant = ItemNothing
        )
    }
}

private fun DefaultLockScreenViewModel.lockscreenReducerClearingVariant(): SimpleContext<LockScreenViewState>.() -> LockScreenViewState {
    return {
        // Hides the tooltip together with the action item so no tooltip points at a missing item.
        state.copy(showToolTip = false, topRightActionItemVariant = ItemNothing)
    }
}
