package com.lanvora.headlines.v2.features.onboarding.model.factory

import javax.inject.Inject

import androidx.compose.runtime.internal.StabilityInferred
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel

class FlowConfigFactory @Inject constructor(
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val upgradeInfoUtil: UpgradeInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val cmpCore: CMPCore,
) {
    /**
     * A null config for any dialog leaves that dialog out rather than failing.
     */
    suspend fun createFlowConfig(onboardingDialogDataModel: OnboardingDialogModel): LinkedHashSet<OnboardingDialogDestination> {
        // The linked set keeps insertion order, so destinations come out in the order added:
        // WELCOME, then CCPA, then PROMINENT_DISCLOSURE. A set with none of them is empty.
        return linkedSetOf<OnboardingDialogDestination>().apply {
            // Branch order matters: a pending upgrade dialog is the only destination for upgraded
            // installs, and any upgraded install without one gets an empty set. Only fresh
            // installs reach the welcome, CCPA and prominent disclosure checks.
            when {
                shouldDisplayUpgradeDialog(onboardingDialogDataModel.upgradeDialogConfig) -> {
                    add(OnboardingDialogDestination.UPGRADE)
                }

                (upgradeInfoUtil.getUpgradeInfo() != null) -> { // Upgraded app without an upgrade dialog - no onboarding dialogs
                }

                else -> {
                    if (shouldDisplayWelcomeDialog(onboardingDialogDataModel.welcomeDialogConfig)) {
                        add(OnboardingDialogDestination.WELCOME)
                    }
                    if (shouldDisplayCCPADialog(onboardingDialogDataModel.ccpaDialogConfig)) {
                        add(OnboardingDialogDestination.CCPA)
                    }
                    if (shouldDisplayProminentDisclosureDialog(onboardingDialogDataModel.prominentDisclosureDialogConfig)) {
                        add(OnboardingDialogDestination.PROMINENT_DISCLOSURE)
                    }
                }
            }
        }
    }

    suspend fun shouldDisplayCCPADialog(ccpaDialogModel: CCPADialogModel?): Boolean =
        if (ccpaDialogModel == null) {
            false // Don't add the CCPA dialog if no ccpaDialogModel is present
        } else if (cacheOnboardingPreferencesDataSource.isCcpaOnboardingCompleted()) {
            false // Don't add the CCPA dialog if it has already been shown
        } else if (cmpCore.isReady()) {
            cmpCore.isOptedInByDefault() // If no consent has been saved show the consent dialog - if consent exists don't show it
        } else {
            false // If core failed to initialize don't show the consent dialog
        }

    suspend fun shouldDisplayProminentDisclosureDialog(dialogModel: ProminentDisclosureDialogModel?): Boolean =
        if (dialogModel == null) {
            false // Don't add the prominent disclosure dialog if no dialogModel is present
        } else if (cacheOnboardingPreferencesDataSource.isProminentDisclosureOnboardingCompleted()) {
            false // Don't add the prominent disclosure dialog if it has already been shown
        } else if (permissionUtil.hasReadPrivilegedPhoneStatePermission() || permissionUtil.hasRequiredPermissions()) {
            false // Don't add the prominent disclosure dialog if READ_PRIVILEGED_PHONE_STATE or the required permissions are already granted
        } else {
            true
        }

    suspend fun shouldDisplayUpgradeDialog(upgradeDialogConfig: UpgradeDialogModel?): Boolean =
        if (upgradeDialogConfig == null) {
            false // Don't add upgrade dialog if no upgrade dialog config is present
        } else if (cacheOnboardingPreferencesDataSource.isUpgradeOnboardingCompleted()) {
            false // Don't add upgrade dialog if it has been shown before
        } else {
            // A config that has not been shown yet still yields false unless the app is upgraded,
            // so fresh installs never see it.
            (upgradeInfoUtil.getUpgradeInfo() != null)
        }

    suspend fun shouldDisplayWelcomeDialog(welcomeDialogConfig: WelcomeDialogModel?): Boolean =
        if (welcomeDialogConfig == null) {
            false // Don't add welcome dialog if no welcome dialog config is present
        } else {
            // An explicit comparison with false keeps the result a plain Boolean from the stored
            // flag.
            cacheOnboardingPreferencesDataSource.isWelcomeOnboardingCompleted() == false
        }
}
