/*
 * Drives the settings screen as an Orbit container host, holding SettingsViewState and emitting
 * SettingsSideEffects. When the container is built, it starts intents that keep collecting
 * repository flows for lockscreen enablement, headline-toggle visibility and settings data, and
 * each emission is reduced into state. UI events arrive through handleAction and the public dialog
 * methods, and each one launches its own intent that either reduces state or posts a side effect
 * such as opening a browser. Turning the lockscreen off is a dialog sequence:
 * confirmDisablingLockscreen turns enablement off and opens the feedback dialog, which
 * moveToFeedback or skipFeedback then closes. Handlers such as onLinkItemClicked receive this view
 * model as an argument and can reach its internal repositories and trackers.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val settingsRepository: SettingsRepository,
    internal val changeAppEnablementRepository: ChangeAppEnablementRepository,
    internal val eventsTracker: SettingsEventTracker,
    internal val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val webViewErrorTracker: WebViewErrorTracker,
    appInfoUtil: AppInfoUtil,
    private val adMobInspector: AdMobInspector,
    internal val lockScreenStateUtil: LockScreenStateUtil,
    internal val onboardingUtil: OnboardingUtil,
) : ViewModel(),
    ContainerHost<SettingsViewState, SettingsSideEffects> {

    /**
     * The initial state reads diagnosticsInfo and the background-image check once, at
     * construction. The trailing block launches four intents, three of which suspend for as long
     * as their flow keeps emitting.
     */
    override val container: Container<SettingsViewState, SettingsSideEffects> = with(OrbitContainerFactory) { createSavedStateContainer(
        initialState = SettingsViewState(
            dialogNavigation = DialogNavigation.Nothing,
            settingsModel = SettingsModel(),
            appInfoMap = settingsRepository.diagnosticsInfo,
            isBackgroundImageSupported = appInfoUtil.isBackgroundImageSupported(),
        ),
        savedStateHandle = savedStateHandle
    ) {
        // This is the only startup intent launched with registerIdling set to false; the other
        // three register.
        intent(registerIdling = false) {
            observeLockScreenEnableState()
        }

        intent(registerIdling = true) {
            observeShowHeadlinesToggleItemVisibilityState()
        }

        intent(registerIdling = true) {
            trackSettingsCustomiseView()
        }

        intent(registerIdling = true) {
            getViewData()
        }
    } }

    /**
     * Records the left button's label as the tracked choice and closes the dialog without touching
     * app enablement.
     */
    fun cancelDisablingLockscreen() = intent(registerIdling = true) {
        eventsTracker.trackOffboardConfirmClick(state.settingsModel.disableHeadlinesDialogConfig.leftActionButtonConfig.label)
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
     * The order matters: the right button's label is tracked, enablement is turned off, and only
     * then does the dialog switch to feedback and the feedback view get tracked.
     */
    fun confirmDisablingLockscreen() = intent(registerIdling = true) {
        eventsTracker.trackOffboardConfirmClick(state.settingsModel.disableHeadlinesDialogConfig.rightActionButtonConfig.label)
        changeAppEnablementRepository.setEnablement(false)
        reduce {
            state.copy(
                dialogNavigation = DialogNavigation.MoveToFeedbackDialog,
            )
        }
        eventsTracker.trackOffboardFeedbackView()
    }

    /** The reducer that raises the "Copied to clipboard" snackbar. */
    internal fun reduceCopiedToClipboardSnackbar(): SimpleContext<SettingsViewState>.() -> SettingsViewState = {
        state.copy(snackBarMsgState = SnackBarMsgStateProvider.createFromResId(R.string.copied_to_clipboard))
    }

    /**
     * Hands out the injected inspector itself rather than exposing it through view state.
     */
    fun getAdMobInspector() = adMobInspector

    /**
     * Inside the intent the receiver is SimpleSyntax, so this call resolves to the private
     * extension of the same name, not to this method again.
     */
    fun moveToFeedback(actionButtonUrl: String) = intent(registerIdling = true) {
        moveToFeedback(actionButtonUrl = actionButtonUrl)
    }

    fun skipFeedback() = intent(registerIdling = true) {
        skipFeedback(viewModel = this@SettingsViewModel)
    }

    @Suppress("CyclomaticComplexMethod")
    fun handleAction(action: SettingsAction) {
        // Each branch launches a separate intent, so the action is handled asynchronously in the
        // container rather than inside this call.
        when (action) {
            is PrivacySettingsClick -> intent(registerIdling = true) {
                onPrivacySettingsClicked(
                    viewModel = this@SettingsViewModel,
                    item = action.item,
                )
            }

            is BackClicked -> intent(registerIdling = true) {
                onBackClicked(viewModel = this@SettingsViewModel)
            }

            is LinkItemClick -> intent(registerIdling = true) {
                onLinkItemClicked(
                    viewModel = this@SettingsViewModel,
                    item = action.item,
                )
            }

            is OnCopyInfoClicked -> intent(registerIdling = true) {
                onCopyInfoClicked(viewModel = this@SettingsViewModel)
            }

            is UserIdClick -> intent(registerIdling = true) {
                onUserIdClick(viewModel = this@SettingsViewModel)
            }

            is AdInspectorClicked -> intent(registerIdling = true) {
                onAdInspectorClicked()
            }

            is HeadlineToggleItemClick -> intent(registerIdling = true) {
                onHeadlinesItemClicked(item = action.item, viewModel = this@SettingsViewModel)
            }
        }
    }

    /**
     * Called directly without an intent, so it neither changes state nor posts a side effect.
     */
    fun reportWebViewError(webViewData: WebViewData) {
        webViewErrorTracker.trackError(webViewData)
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleOpeningLinkInBrowserWithFallback(url: String) {
        // When a default browser exists, the URL goes out as MoveToExternalBrowser. Otherwise the
        // URL opens in the in-app web view, and the failure is logged as an error and counted by
        // the lockscreen error tracker.
        if (intentHandlerUtil.hasDefaultBrowser()) {
            postSideEffect(
                MoveToExternalBrowser(
                    url = url,
                ),
            )
        } else {
            postSideEffect(OpenLinkOnWebView(url = url))
            Timber.e(Throwable("App failed to resolve intent for $url. Opened in WebView instead."))
            lockScreenErrorTracker.trackFailedIntent()
        }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.getViewData() {
        // Suspends for the lifetime of the repository flow, and each emitted DomainResult is
        // handed to handleResult in order.
        settingsRepository.domainResultFlow.collect { handleResult(it) }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleResult(
        result: DomainResult<SettingsModel?>,
    ) {
        if (result is DomainResult.Success) {
            // Success replaces the whole settingsModel with the emitted value, which is cast to
            // the non-null type.
            val model = result.value as SettingsModel
            reduce { state.copy(settingsModel = model) }
        }
        // A failure is only shown to the user when nothing has loaded yet. For example, if the
        // first fetch fails with an empty item list, the error snackbar is set and tracked; if it
        // fails after an earlier success, the old model stays and only a debug log is written.
        if (result is DomainResult.Failure) {
            Timber.d(result.failureReason.error, "Settings Configuration Fetch failed")
            //if model list is empty, that means no data has been fetched earlier and its needed to show error message to user
            if (state.settingsModel.settingsItemList.isEmpty()) {
                val snackBarMsgState = snackBarMsgStateProvider.errorState
                eventsTracker.trackSettingsError(snackBarMsgState.trackingMessage)
                reduce { state.copy(snackBarMsgState = snackBarMsgState) }
            }
        }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.moveToFeedback(
        actionButtonUrl: String,
    ) {
        // The link opens first, then the dialog closes. The tracked URL comes from the configured
        // feedback dialog button, not from actionButtonUrl.
        handleOpeningLinkInBrowserWithFallback(actionButtonUrl)
        reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) }
        eventsTracker.trackOffboardFeedbackClick(
            state.settingsModel.feedbackDialogConfig.rightActionButtonConfig.url,
        )
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeLockScreenEnableState() {
        // distinctUntilChanged drops repeated values, so the emissions true, true, false rebuild
        // the model twice instead of three times.
        settingsRepository
            .isLockscreenEnabledFlow
            .distinctUntilChanged()
            .collect { handleEnableState(it) }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleEnableState(
        boolean: Boolean,
    ) {
        // The model is rebuilt from the repository cache whenever the enable state changes, and
        // the new model replaces settingsModel entirely.
        val model = settingsRepository.mapFromCache()
        reduce { state.copy(settingsModel = model) }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeShowHeadlinesToggleItemVisibilityState() {
        // This flow has no distinctUntilChanged, so every emission reduces state, even when the
        // value is unchanged.
        settingsRepository
            .shouldShowHeadlinesToggleItemFlow
            .collect { isShowHeadlinesToggleItem ->
                reduce { state.copy(showHeadlineToggleItem = isShowHeadlinesToggleItem) }
            }
    }
}
