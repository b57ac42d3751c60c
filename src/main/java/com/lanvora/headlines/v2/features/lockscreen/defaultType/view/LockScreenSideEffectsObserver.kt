/*
 * Maps the default lock screen view model's side effects onto Android actions: launching
 * activities, finishing the lock screen, and toggling Compose state that the caller owns. Every
 * emission passes through throttleFirst before a when block picks a branch by effect type. Eight
 * branches do their work inside a DeviceUnlocker.requestUnlock callback; the others call
 * navigation or the activity directly, or only flip the passed MutableState flags.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.MutableState

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.common.webview.activity.startWebViewActivity
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MakePhoneCall
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCamera
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreenWithActivity
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenVideo
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Settings
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Unlock
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import timber.log.Timber

/**
 * The MutableState parameters are only written here, never read, so the caller's composition
 * decides what they show; the call returns only once collection ends, through flow completion or
 * cancellation of the calling coroutine.
 */
internal suspend fun observeSideEffects(
    viewModel: DefaultLockScreenViewModel,
    deviceUnlocker: DeviceUnlocker,
    activity: Activity,
    lockScreenNavigation: LockScreenNavigation,
    showInstructionDialog: MutableState<Boolean>,
    showWebViewOnLockscreen: MutableState<Boolean>,
    webViewData: MutableState<WebViewData>,
    shouldReloadContentOnWebViewClose: MutableState<Boolean>,
    showKebabMenu: MutableState<Boolean>,
) = viewModel.container.sideEffectFlow
    .throttleFirst(700, LockScreenViewOpenLinkFilter)
    .collect { state ->
        when (state) {
            OpenCamera -> {
                lockScreenNavigation.openCamera()
            }

            // The lock screen is finished only from inside the callback, so it stays open unless
            // requestUnlock runs that block.
            Unlock -> deviceUnlocker.requestUnlock(activity, true) {
                finishLockScreen(activity, viewModel)
            }

            MakePhoneCall -> deviceUnlocker.requestUnlock(activity, true) {
                // ACTION_DIAL without a data URI opens the dialer with no number filled in.
                activity.startActivity(Intent(Intent.ACTION_DIAL))
                finishLockScreen(activity, viewModel)
            }

            OpenCustomizeContent -> {
                lockScreenNavigation.navigateToCustomizeContent()
            }

            is LockScreenSideEffects.OpenNotifications -> {
                // When isNavigateToSettings is false the activity simply closes; otherwise it
                // stays open and the instruction dialog is shown.
                if (!state.isNavigateToSettings) {
                    lockScreenNavigation.finishActivity()
                } else {
                    showInstructionDialog.value = true
                }
            }

            // Unlike the other unlock requests this passes false, then still finishes after
            // opening settings.
            Settings -> deviceUnlocker.requestUnlock(activity, false) {
                // Settings navigation is requested before finishing, so it starts while this
                // activity is still alive.
                lockScreenNavigation.navigateToSettings()
                finishLockScreen(activity, viewModel)
            }

            is OpenLinkOnLockScreen -> {
                // All three values come from the same event, so the web view opens with this
                // event's data and reload flag.
                showWebViewOnLockscreen.value = true
                webViewData.value = state.webViewData
                shouldReloadContentOnWebViewClose.value =
                    state.shouldReloadContentOnWebViewClose
            }

            is OpenLinkOnLockScreenWithActivity -> activity.startWebViewActivity(
                state.webViewData
            )

            is OpenLinkOnBrowser -> deviceUnlocker.requestUnlock(activity, true) {
                // This branch and OpenUriWithSuitableApp run the same steps, both opening
                // state.url through openUrlInBrowser after unlock.
                openUrlInBrowser(activity, state.url)
                finishLockScreen(activity, viewModel)
            }

            is OpenUriWithSuitableApp -> deviceUnlocker.requestUnlock(activity, true) {
                openUrlInBrowser(activity, state.url)
                finishLockScreen(activity, viewModel)
            }

            is OpenVideo -> deviceUnlocker.requestUnlock(activity, true) {
                // If startActivity throws, for example when no app handles the intent, the error
                // is only logged and finishLockScreen is skipped, leaving the lock screen open.
                try {
                    activity.startActivity(state.intent)
                    finishLockScreen(activity, viewModel)
                } catch (exception: Throwable) {
                    Timber.d(exception, "Failed to start intent for video")
                }
            }

            CloseWebView -> {
                // Only the visibility flag is reset; webViewData keeps its last value until the
                // next link event overwrites it.
                showWebViewOnLockscreen.value = false
                viewModel.clearSnackBarMessage()
            }

            is LockScreenSideEffects.ExitOnboarding -> {
                // finishAndRemoveTask also drops the task from the recents list, unlike a plain
                // finish.
                activity.finishAndRemoveTask()
            }

            is LockScreenSideEffects.OpenNotificationDialog -> {
                // The kebab menu is closed at the same time so it does not stay open behind the
                // dialog.
                showInstructionDialog.value = true
                showKebabMenu.value = false
            }

            is LockScreenSideEffects.OpenNotificationSettings -> {
                deviceUnlocker.requestUnlock(activity, true) {
                    lockScreenNavigation.openNotificationSettings()
                }
                // This runs right after the unlock request, not inside its callback, so the dialog
                // hides whether or not the callback runs; this branch never finishes the lock
                // screen.
                showInstructionDialog.value = false
            }

            is LockScreenSideEffects.CloseNotificationDialog -> showInstructionDialog.value = false

            is OpenBrowser -> deviceUnlocker.requestUnlock(activity, true) {
                // Same handling as OpenVideo: a failed launch is logged and the lock screen is
                // left open.
                try {
                    activity.startActivity(state.intent)
                    finishLockScreen(activity, viewModel)
                } catch (exception: Throwable) {
                    Timber.d(exception, "Failed to start intent for browser")
                }
            }
        }
    }
