/*
 * Turns each side effect emitted by the view model's container into a navigation call, a browser
 * launch, a web view toggle or an ad inspector display. Web view visibility and its URL live in
 * the two MutableState holders the caller passes in, so the caller's composition reads them to
 * show or hide the web view.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToDisableSettings
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToExternalBrowser
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToPrivacySettings
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.ShowAdInspector

@Suppress("OPT_IN_USAGE")
internal suspend fun SettingsSideEffects(
    viewModel: SettingsViewModel,
    appSettingsNavigation: AppSettingsNavigation,
    uriHandler: UriHandler,
    showContentOnWebView: MutableState<Boolean>,
    urlToShow: MutableState<String>,
) {
    // collect only returns when the flow completes, so the caller needs to run this in its own
    // coroutine. Every effect first passes through throttleFirst with 500L.
    viewModel.container.sideEffectFlow.throttleFirst(500L).collect { effect ->
        when (effect) {
            MoveToPrivacySettings -> appSettingsNavigation.navigateToPrivacySettings()
            NavigateBack -> appSettingsNavigation.navigateBack()
            is MoveToExternalBrowser -> uriHandler.openUri(effect.url)
            is OpenLinkOnWebView -> {
                showContentOnWebView.value = true
                urlToShow.value = effect.url
            }

            // Only the flag is cleared. urlToShow keeps the last URL until the next
            // OpenLinkOnWebView overwrites it.
            CloseWebView -> showContentOnWebView.value = false
            // Any effect not matched here falls to the empty else branch and is ignored.
            MoveToDisableSettings -> appSettingsNavigation.navigateToDisableDialog()
            is ShowAdInspector -> viewModel.getAdMobInspector().showInspector()
            else -> {}
        }
    }
}
