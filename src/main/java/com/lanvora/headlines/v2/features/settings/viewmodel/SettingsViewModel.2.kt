package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val changeAppEnablementRepository: ChangeAppEnablementRepository,
    private val eventsTracker: SettingsEventTracker,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val webViewErrorTracker: WebViewErrorTracker,
    appInfoUtil: AppInfoUtil,
    private val adMobInspector: AdMobInspector,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val onboardingUtil: OnboardingUtil,
) : ViewModel(),
    ContainerHost<SettingsViewState, SettingsSideEffects> {

    /**
     * Initial values are read once when the view model is built. The lock screen, toggle
     * visibility, tracking and view data intents start together when the container is created.
     */
    override val container: Container<SettingsViewState, SettingsSideEffects> = OrbitContainerFactory.createSavedStateContainer(
        this,
        initialState = SettingsViewState(
            dialogNavigation = DialogNavigation.Nothing,
            settingsModel = SettingsModel(),
            appVersion = appInfoUtil.getAppVersion(),
            userAgentSuffix = settingsRepository.getDiagnosticsInfo(),
            userId = appInfoUtil.getUserId(),
            isBackgroundImageSupported = appInfoUtil.isFirstRun(),
        ),
        savedStateHandle = savedStateHandle
    ) {
        // Not registered for idling, so this intent does not hold test idling while it runs; the
        // other startup intents do.
        intent(registerIdling = false) {
            observeLockScreenEnableState(settingsViewModel = this@SettingsViewModel)
        }

        intent(registerIdling = true) {
            observeShowHeadlinesToggleItemVisibilityState(settingsViewModel = this@SettingsViewModel)
        }

        intent(registerIdling = true) {
            trackSettingsCustomiseView(settingsViewModel = this@SettingsViewModel)
        }

        intent(registerIdling = true) {
            getViewData(settingsViewModel = this@SettingsViewModel)
        }
    }

    fun cancelDisablingLockscreen() = intent(registerIdling = true) {
        // Tracks the negative action id from the current dialog config, then closes any dialog
        // without changing enablement.
        eventsTracker.trackOffboardConfirmClick(state.settingsModel.disableHeadlinesDialogConfig.negativeAction.id)
        reduce {
            state.copy(
                dialogNavigation = DialogNavigation.Nothing,
            )
        }
    }

    fun closeWebView() = intent(registerIdling = true) {
        postSideEffect(sideEffect = CloseWebView)
    }

    /**
     * Order matters: the click is tracked with the positive action id before the lock screen is
     * disabled. The feedback view is tracked only after the dialog state has moved to the feedback
     * dialog.
     */
    fun confirmDisablingLockscreen() = intent(registerIdling = true) {
        eventsTracker.trackOffboardConfirmClick(state.settingsModel.disableHeadlinesDialogConfig.positiveAction.id)
        changeAppEnablementRepository.setEnablement(isEnabled = false)
        reduce {
            state.copy(
                dialogNavigation = DialogNavigation.MoveToFeedbackDialog,
            )
        }
        eventsTracker.trackOffboardFeedbackView()
    }

    /**
     * Returns the injected inspector itself, not through an intent.
     */
    fun getAdMobInspector() = adMobInspector

    fun moveToFeedback(actionButtonUrl: String) = intent(registerIdling = true) {
        moveToFeedback(settingsViewModel = this@SettingsViewModel, actionButtonUrl = actionButtonUrl)
    }

    fun skipFeedback() = intent(registerIdling = true) {
        skipFeedback(settingsViewModel = this@SettingsViewModel)
    }

    /**
     * Each action launches its own intent, so several clicks can run at the same time rather than
     * one after another.
     */
    @Suppress("CyclomaticComplexMethod")
    fun handleAction(action: SettingsAction) {
        when (action) {
            is PrivacySettingsClick -> intent(registerIdling = true) {
                onPrivacySettingsClicked(
                    settingsViewModel = this@SettingsViewModel,
                    item = action.item,
                )
            }

            is BackClicked -> intent(registerIdling = true) {
                onBackClicked(settingsViewModel = this@SettingsViewModel)
            }

            is LinkItemClick -> intent(registerIdling = true) {
                onLinkItemClicked(
                    settingsViewModel = this@SettingsViewModel,
                    item = action.item,
                )
            }

            is OnCopyInfoClicked -> intent(registerIdling = true) {
                onCopyInfoClicked(settingsViewModel = this@SettingsViewModel)
            }

            is UserIdClick -> intent(registerIdling = true) {
                onUserIdClick(settingsViewModel = this@SettingsViewModel)
            }

            is AdInspectorClicked -> intent(registerIdling = true) {
                onAdInspectorClicked()
            }

            is HeadlineToggleItemClick -> intent(registerIdling = true) {
                onHeadlinesItemClicked(toggleItem = action.item, settingsViewModel = this@SettingsViewModel)
            }
        }
    }

    /**
     * Reports straight to the tracker, outside the container and without touching state.
     */
    fun reportWebViewError(webViewData: WebViewData) {
        webViewErrorTracker.reportError(webViewData)
    }

    /**
     * Prefers the default browser. With none, the link opens in the in-app WebView instead, and
     * the failure is logged with the URL before lock screen errors are cleared.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleOpeningLinkInBrowserWithFallback(url: String) {
        if (intentHandlerUtil.hasDefaultBrowser()) {
            postSideEffect(
                MoveToExternalBrowser(
                    url = url,
                ),
            )
        } else {
            postSideEffect(OpenLinkOnWebView(url = url))
            Timber.e(Throwable("App failed to resolve intent for $url. Opened in WebView instead."))
            lockScreenErrorTracker.clearErrors()
        }
    }
}
