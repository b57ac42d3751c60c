package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

private class SettingsViewModel(
    private val eventsTracker: EventsTracker,
    private val settingsRepository: SettingsRepository,
) {

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.getViewData() {
        // collect suspends for as long as the flow emits, and each result is handled in order, so
        // a later Success replaces an earlier model.
        settingsRepository.getDomainResultFlow().collect { handleResult(it) }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleResult(
        result: DomainResult,
    ) {
        if (result is DomainResult.Success) {
            // Assumes a Success from this flow always carries a SettingsModel; any other value
            // type throws ClassCastException here.
            val model = result.value as SettingsModel
            reduce { state.copy(settingsModel = model) }
        }
        if (result is DomainResult.Failure) {
            // A Failure leaves the current model in state, so settings loaded earlier stay on
            // screen.
            Timber.d(result.failureReason.error, "Settings Configuration Fetch failed")
            //if model list is empty, that means no data has been fetched earlier and its needed to show error message to user
            if (state.settingsModel.settingsItemList.isEmpty()) {
                val snackBarMsgState = snackBarMsgStateProvider.provide()
                eventsTracker.trackSnackBarMessage(snackBarMsgState.trackingMessage)
                reduce { state.copy(snackBarMsgState = snackBarMsgState) }
            }
        }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.moveToFeedback(
        actionButtonUrl: String,
    ) {
        handleOpeningLinkInBrowserWithFallback(this, actionButtonUrl)
        // The dialog is cleared after the link is handled. The tracked URL comes from the state's
        // feedback config, not from actionButtonUrl.
        reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) }
        eventsTracker.trackFeedbackButtonClicked(
            state.settingsModel.feedbackDialogConfig.actionButton.url,
        )
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeLockScreenEnableState() {
        // distinctUntilChanged stops repeated identical values from rebuilding the model from
        // cache.
        settingsRepository
            .getIsLockscreenEnabledFlow()
            .distinctUntilChanged()
            .collect { handleEnableState(it) }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleEnableState(
        boolean: Boolean,
    ) {
        val model = settingsRepository.mapFromCache()
        reduce { state.copy(settingsModel = model) }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeShowHeadlinesToggleItemVisibilityState() {
        settingsRepository
            .getShouldShowHeadlinesToggleItemFlow()
            .collect { isShowHeadlinesToggleItem ->
                reduce { state.copy(showHeadlineToggleItem = isShowHeadlinesToggleItem) }
            }
    }
}
