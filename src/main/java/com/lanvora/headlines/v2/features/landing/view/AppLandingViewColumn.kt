package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.composables.InfoBanner
import com.lanvora.headlines.v2.features.common.composables.LogoScreenHeader
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

/**
 * Sub-component responsible for composing the main landing screen layout.
 * This class renders the header, optional information banner, and the
 * primary content section inside a vertically arranged column.
 *
 * @param model Data model containing the header title, description,
 * lock screen status, and displayable content items.
 * @param state Additional state providing information such as device
 * screen type or other contextual properties.
 * @param doAction Callback used to forward user interactions to the
 * ViewModel and update the screen state.
 */
internal class AppLandingViewColumn(
    private val model: AppLandingModel,
    private val state: LandingViewState,
    private val doAction: (LandingAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The system-bar insets are applied as padding after the white background, so the
        // background fills the area behind the bars while the content stays clear of them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(WindowInsets.systemBars.asPaddingValues()),
            verticalArrangement = Arrangement.Center
        ) {
            LogoScreenHeader(model.headerTitle)

            // The banner appears only when the lock screen is hard-disabled. It sits between the
            // header and the content, pushing the content down.
            if (model.isLockScreenHardDisabled)
                InfoBanner(text = model.lockScreenHardDisabledDescription)

            // The tablet flag comes from the screen state rather than the model, because the model
            // holds content only.
            AppLandingViewContent(
                model = model,
                isDeviceTablet = state.isDeviceTablet,
                onAction = doAction
            )
        }
    }
}
