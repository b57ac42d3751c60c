/*
 * Reduces a loaded onboarding dialog model into a new view state. Given Orbit's SimpleContext, it
 * copies the current state, takes the flow and dialog configs from the model, and asks the view
 * model which dialog to show.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * As a function type, an instance can be passed wherever a function from SimpleContext to the view
 * state is expected.
 */
internal class UpdateOnboardingFlowReducer(
    private val model: OnboardingDialogModel,
    private val viewModel: DialogOnboardingViewModel,
    private val campaignModel: OnboardingCampaignModel?
) : (SimpleContext<OnboardingViewState>) -> OnboardingViewState {
    override fun invoke(viewState: SimpleContext<OnboardingViewState>): OnboardingViewState {
        val oldState = viewState.state
        val newFlow = model.onboardingFlowConfig
        // NOTHING is passed rather than oldState.currentDialog, so the dialog shown before plays
        // no part in choosing the first dialog of the new flow.
        val nextDestination = viewModel.getNextDestination(
            model.onboardingFlowConfig,
            OnboardingDialogDestination.NOTHING
        )

        // Every config is overwritten from the model; isOnboardingCampaign is true only when a
        // campaign model was supplied.
        return oldState.copy(
            dialogNavigation = newFlow,
            currentDialog = nextDestination,
            welcomeDialogConfig = model.welcomeDialogConfig,
            upgradeDialogConfig = model.upgradeDialogConfig,
            ccpaDialogConfig = model.ccpaDialogConfig,
            prominentDisclosureDialogConfig = model.prominentDisclosureDialogConfig,
            isDisabled = model.isDisabled,
            showOnLockscreen = model.showOnLockscreen,
            isOnboardingCampaign = campaignModel != null,
            onboardingCampaignModel = campaignModel
        )
    }
}
