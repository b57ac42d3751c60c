/*
 * Parcelable screen state for the onboarding dialog flow. It holds an ordered set of dialog
 * destinations, the destination now shown, an optional configuration model for each dialog kind,
 * and display flags. Being Parcelable lets the whole state be saved to and restored from a Bundle.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel
import kotlinx.parcelize.Parcelize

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
        val isEdgeToEdgeSupported: Boolean,
) : Parcelable
