/*
 * Starts the carousel lock screen container: it loads configuration, then launches observers for
 * onboarding, notifications, kebab dot, refresh, screen state, connectivity and native ad clicks.
 * It also fetches chips, checks for in-app updates and resets a settings toggle. Each observer
 * runs inside its own Orbit intent, which launches it separately, so the steps after it don't wait
 * for it to finish. One inline intent decides whether to show the review dialog. It loads the
 * dialog model once, tracks the view, marks the dialog visible and stores the show time. Dismissal
 * is handled by dismissInAppReviewDialogIfVisible.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CarouselLockScreenViewModel.initializeContainer(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    with(syntax) {
        getConfiguration(syntax)
        intent { OnBoardingCompleteObserver(this@initializeContainer).observe(this) }
        intent { ObserveStatusBarNotificationsIntentBlock(this@initializeContainer)(this) }
        intent { KebabRedDotStateObserver(this@initializeContainer).observe(this) }
        fetchChips(this@initializeContainer)
        verifyInAppUpdateAvailability(syntax)
        intent { ObserveRefreshContentStateIntentBlock(this@initializeContainer)(this) }
        intent { ObserveDeviceScreenStateIntent(this@initializeContainer)(this) }
        resetHeadlinesToggleItemVisibilityStateInSettings(this@initializeContainer)

        // Shows the in-app review dialog when the manager allows it
        intent {
            val shouldShowAndCanShow =
                inAppReviewLoveDialogManager.shouldShowDialog(lastSeenIndex + 1)
            if (!shouldShowAndCanShow) return@intent

            // The UI model is fetched only when state has none, so a repeat show reuses the stored
            // model.
            if (state.inAppReviewLoveDialogUiModel == null) {
                val dialogModel = inAppReviewLoveDialogManager.getUiModel()
                reduce {
                    state.copy(
                        inAppReviewLoveDialogUiModel = dialogModel
                    )
                }
            }


            inAppReviewLoveDialogTracker.trackView(
                header = state.inAppReviewLoveDialogUiModel?.subtitle ?: ""
            )

            reduce { state.copy(showInAppReviewLoveDialog = true) }
            // The show time is saved only after the dialog is marked visible, so an early return
            // never records it.
            inAppReviewLoveDialogManager.saveLastShownTime()

        }

        intent { observeConnectivityChanges(this@initializeContainer) }
        intent { ObserveGoogleNativeAdClicksIntent(this@initializeContainer)(this) }
    }

}
