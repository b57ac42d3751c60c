/*
 * Turns each lock screen side effect into one UI response: writing Compose state flags that show
 * or hide the web view and the instruction, update and feedback dialogs, scrolling the pager,
 * navigating, or asking DeviceUnlocker to unlock and then run a callback object. The callbacks
 * carry their own activity and view model references, so the work after an unlock runs outside
 * this class. The MutableState holders are shared with the composable that reads them, so each
 * write here drives its next recomposition. emit runs once per effect, in arrival order.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController
import com.lanvora.headlines.v2.features.common.webview.activity.startWebViewActivity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MakePhoneCall
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenCamera
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnLockScreenWithActivity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenSettings
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.ScrollToCarouselItem
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.Unlock
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the references it is given; every branch of emit works through these shared holders
 * and helpers.
 */
internal class LockScreenEffectCollector(
    private val lockScreenNavigation: LockScreenNavigation,
    private val deviceUnlocker: DeviceUnlocker,
    private val activity: Activity,
    private val showInstructionDialog: MutableState<Boolean>,
    private val showWebViewOnLockscreen: MutableState<Boolean>,
    private val webViewData: MutableState<WebViewData>,
    private val viewModel: CarouselLockScreenViewModel,
    private val pagerState: PagerState,
    private val showKebabMenu: MutableState<Boolean>,
    private val showInAppUpdateDialog: MutableState<Boolean>,
    private val showFeedbackDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val systemBarsController: SystemBarsController,
) : FlowCollector<LockScreenSideEffects> {
    /**
     * Only ScrollToCarouselItem calls a suspend function shown here, so the next effect waits
     * until that scroll finishes.
     */
    override suspend fun emit(effects: LockScreenSideEffects) {
        when (effects) {
            OpenCamera -> lockScreenNavigation.openCamera()
            is OpenBrowser -> deviceUnlocker.unlockAndRun(
                activity = activity,
                wakeScreen = true,
                OpenBrowserAction(
                    scope = scope,
                    activity = activity,
                    effects = effects,
                    viewModel = viewModel
                )
            )

            is OpenLinkOnLockScreen -> {
                // The flag and the link are written together, so the composable shows the
                // on-screen web view with this effect's data.
                showWebViewOnLockscreen.value = true
                webViewData.value = effects.webViewData
            }

            is OpenLinkOnLockScreenWithActivity -> activity.startWebViewActivity(effects.webViewData)

            is OpenUriWithSuitableApp -> deviceUnlocker.unlockAndRun(
                activity = activity,
                wakeScreen = true,
                OpenUriAction(
                    effects = effects,
                    activity = activity,
                    viewModel = viewModel
                )
            )

            is OpenLinkOnBrowser -> deviceUnlocker.unlockAndRun(
                activity = activity,
                wakeScreen = true,
                OpenLinkAction(
                    effects = effects,
                    activity = activity,
                    viewModel = viewModel
                )
            )

            // Closing the web view also asks the view model to clear its snackbar message.
            CloseWebView -> {
                showWebViewOnLockscreen.value = false
                viewModel.clearSnackBarMessage()
            }

            is LockScreenSideEffects.ExitOnboarding -> activity.finishAndRemoveTask()
            is ScrollToCarouselItem -> pagerState.scrollToPage(effects.index)
            is LockScreenSideEffects.OpenNotificationDialog -> {
                // Opening the instruction dialog also closes the kebab menu, so both are never
                // open at once.
                showInstructionDialog.value = true
                showKebabMenu.value = false
            }

            is LockScreenSideEffects.OpenNotificationSettings -> {
                // wakeScreen is true here, as in every unlock branch except OnInAppUpdateNow and
                // OpenSettings.
                deviceUnlocker.unlockAndRun(
                    activity = activity,
                    wakeScreen = true,
                    NotificationSettingsUnlockCallback(
                        lockScreenNavigation = lockScreenNavigation,
                        activity = activity,
                        viewModel = viewModel
                    )
                )
                // The dialog flag is cleared on this path right after unlockAndRun returns, not
                // inside the callback.
                showInstructionDialog.value = false
            }

            is LockScreenSideEffects.CloseNotificationDialog -> showInstructionDialog.value = false
            is LockScreenSideEffects.ShowInAppUpdateDialog -> showInAppUpdateDialog.value = true
            is LockScreenSideEffects.OnInAppUpdateLater -> showInAppUpdateDialog.value = false
            is LockScreenSideEffects.OnInAppUpdateNow -> {
                // The update dialog is hidden before the unlock request, and the screen is not
                // woken for this unlock.
                showInAppUpdateDialog.value = false
                deviceUnlocker.unlockAndRun(
                    activity = activity,
                    wakeScreen = false,
                    InAppUpdateNowCallback(
                        lockScreenNavigation = lockScreenNavigation
                    )
                )
            }

            // Customize content opens without going through DeviceUnlocker, unlike settings.
            OpenCustomizeContent -> lockScreenNavigation.navigateToCustomizeContent()
            is LockScreenSideEffects.OpenNotifications ->
                if (!effects.isNavigateToSettings) {
                    // With isNavigateToSettings false, the lock screen activity is finished. With
                    // true, the instruction dialog is shown instead of navigating.
                    lockScreenNavigation.finishActivity()
                } else {
                    showInstructionDialog.value = true
                }

            // Settings also unlocks with wakeScreen false; the callback navigates to settings and
            // finishes the lock screen.
            OpenSettings -> deviceUnlocker.unlockAndRun(
                activity = activity,
                wakeScreen = false,
                NavigateSettingsAndFinishAction(
                    lockScreenNavigation = lockScreenNavigation,
                    activity = activity,
                    viewModel = viewModel
                )
            )

            // The phone call is started only through the callback, after the unlock.
            MakePhoneCall -> deviceUnlocker.unlockAndRun(
                activity = activity,
                wakeScreen = true,
                MakePhoneCallUnlockCallback(
                    lockScreenNavigation = lockScreenNavigation,
                    activity = activity,
                    viewModel = viewModel
                )
            )

            // A plain unlock runs FinishLockScreenAction, which is given the activity and view
            // model to close the lock screen.
            Unlock -> deviceUnlocker.unlockAndRun(
                activity = activity,
                wakeScreen = true,
                FinishLockScreenAction(
                    activity = activity,
                    viewModel = viewModel
                )
            )

            is LockScreenSideEffects.UnlockForPlayStoreReview -> deviceUnlocker.unlockAndRun(
                activity = activity,
                wakeScreen = true,
                PlayStoreReviewUnlockCallback(
                    activity = activity,
                    viewModel = viewModel
                )
            )

            is LockScreenSideEffects.FeedbackSurvey -> {
                // The feedback dialog flag is set before the manager starts its negative action;
                // when the lambda below runs is up to that manager.
                showFeedbackDialog.value = true
                viewModel.inAppReviewLoveDialogManager.startNegativeAction(activity) {
                        // Hides the feedback dialog again and restores transparent system bars.
                        // These are the same steps SystemBarsColorCallback performs.
                        showFeedbackDialog.value = false
                        systemBarsController.updateBarAppearance(
                            color = Color.Transparent,
                            useColor = false
                        )
                        systemBarsController.applyStatusBarColor(Color.Transparent)
                }
            }
        }
    }
}
