/*
 * Holds the landing model, action callback and modifier as fields, so every call of this
 * composable lambda passes those same three values to TopSection.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

// Re-runs TopSection with the captured arguments when the section recomposes.
class TopSectionContent(private val appLandingModel: AppLandingModel,
                        private val doAction: (action: LandingAction) -> Unit,
                        private val modifier: Modifier): @Composable () -> Unit {
    /**
     * The annotation must stay on the override, or invoke could not call the composable
     * TopSection.
     */
    @Composable
    override fun invoke() {
        TopSection(appLandingModel, doAction, modifier)
    }
}
