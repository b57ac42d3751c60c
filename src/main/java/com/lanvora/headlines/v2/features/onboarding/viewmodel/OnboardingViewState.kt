/*
 * Holds the whole onboarding screen state: an ordered set of dialog destinations, the dialog
 * currently shown, a nullable configuration for each dialog kind, and display flags such as
 * lockscreen display, disabled state and custom system color support. Because each config is
 * nullable, any dialog kind may have no configuration.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so this state can be saved in a Bundle;
 * dialogNavigation, being a LinkedHashSet, keeps destinations in insertion order and holds each
 * one only once.
 */
@Parcelize
data class OnboardingViewState(
    val dialogNavigation: LinkedHashSet<OnboardingDialogDestination>,
    val currentDialog: OnboardingDialogDestination,
    val welcomeDialogConfig: WelcomeDialogModel?,
    val upgradeDialogConfig: UpgradeDialogModel?,
    val ccpaDialogConfig: CCPADialogModel?,
    val prominentDisclosureDialogConfig: ProminentDisclosureDialogModel?,
    val isDisabled: Boolean,
    val showOnLockscreen: Boolean,
    val welcomeDialogVariantModel: WelcomeDialogVariantModel.WelcomeDialogVariant,
    val isCustomSystemColorSupported: Boolean,
    val isOnboardingCampaign: Boolean,
    val onboardingCampaignModel: OnboardingCampaignModel?
) : Parcelable
