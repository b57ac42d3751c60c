/*
 * Bundles what the privacy screen needs to react to view-model side effects and starts collecting
 * them. collectSideEffects subscribes to the view model container's side-effect flow. Each emitted
 * effect goes to one PrivacySideEffectCollector built from the same dependencies.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

class PrivacySideEffectsTask(
    private val viewModel: PrivacySettingsViewModel,
    private val appSettingsNavigation: AppSettingsNavigation,
    private val userCentrics: UserCentrics,
    private val activity: Activity?,
    private val viewState: State<PrivacySettingsViewState>,
    private val showContentOnWebView: MutableState<Boolean>,
    private val urlToShow: MutableState<String?>,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so it belongs in a
     * coroutine scope tied to the screen's lifetime.
     */
    suspend fun collectSideEffects() {
        viewModel.container.sideEffectFlow.collect(
            PrivacySideEffectCollector(appSettingsNavigation, userCentrics, activity, viewState, showContentOnWebView, urlToShow, viewModel)
        )
    }

}
