/*
 * Turns each settings side effect into a UI action for the privacy screen. NavigateBack goes to
 * the settings navigation. MoveToUserCentricsSecondLayer opens the consent layer and routes its
 * response back to the view model through ConsentResponseHandler. The two web view effects flip
 * the shared Compose states that decide whether a web view is shown and which URL it loads, and
 * any other effect falls through to Unit and is ignored.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToUserCentricsSecondLayer
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsSideEffects
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the same dependencies as PrivacySideEffectsTask and keeps no state of its own beyond them.
 */
class PrivacySideEffectCollector(
    private val appSettingsNavigation: AppSettingsNavigation,
    private val userCentrics: UserCentrics,
    private val activity: Activity?,
    private val viewState: State<PrivacySettingsViewState>,
    private val showContentOnWebView: MutableState<Boolean>,
    private val urlToShow: MutableState<String?>,
    private val viewModel: PrivacySettingsViewModel,
) : FlowCollector<SettingsSideEffects> {

    /**
     * Handles effects one at a time in emission order, and the writes to the mutable states reach
     * the UI through recomposition of whoever reads them.
     */
    override suspend fun emit(value: SettingsSideEffects) {
        when (value) {
            NavigateBack -> {
                appSettingsNavigation.navigateBack()
            }

            MoveToUserCentricsSecondLayer -> {
                // Without an activity no second layer is shown; the close button flag is read from
                // the state at the moment the effect arrives.
                activity?.let {
                    // The view model is wrapped so the consent result comes back as an
                    // OnCCPAResponse action.
                    userCentrics.showSecondLayer(
                        it,
                        viewState.value.showCloseButtonOnSecondLayer,
                        ConsentResponseHandler(viewModel)
                    )
                }
            }

            is OpenLinkOnWebView -> {
                // Opening sets the visibility flag and stores the URL carried by the effect.
                showContentOnWebView.value = true
                urlToShow.value = value.url
            }

            // Closing only clears the flag, so urlToShow keeps the last URL until the next
            // OpenLinkOnWebView replaces it.
            CloseWebView -> {
                showContentOnWebView.value = false
            }
            else -> Unit
        }
    }
}
