/*
 * Converts cached onboarding Room entities into the domain models the onboarding feature works
 * with. One function turns a stored campaign into a campaign model that holds a single welcome
 * dialog. The other turns a stored configuration into a dialog model with up to four optional
 * dialog configs, a display frequency and several flags. Both use the same pattern: each nullable
 * nested entity is mapped through let, so a missing section gives null rather than a default
 * dialog. Neither function reads or writes shared state, so the order of calls does not matter.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.v2.core.extensions.EMPTY
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CheckBoxModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CloseButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.DisplayFrequencyModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.RemindMeLaterButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel

internal fun OnboardingCampaignEntity.toOnboardingCampaignModel(): OnboardingCampaignModel {
    val campaignData = this.campaignData
    // associate keeps the last url when two items share a label, so labels [Terms, Terms] with
    // urls a and b give Terms→b.
    val textWithLink = campaignData.textWithLink.associate { it.label to it.url }
    // Each optional control stays null when its entity is absent.
    val closeButtonModel = campaignData.closeButtonEntity?.let { CloseButtonModel(it.iconUrl, it.delayLoadInSeconds) }
    val checkBoxModel = campaignData.checkBoxEntity?.let { CheckBoxModel(it.label, it.isChecked) }
    val remindMeLaterButtonModel = campaignData.remindMeLaterButtonEntity?.let { RemindMeLaterButtonModel(it.label) }
    // Campaign-built dialogs always get an empty id, and the campaign description becomes the
    // dialog content.
    val welcomeDialogModel = WelcomeDialogModel(
        id = "",
        logoUrl = campaignData.logoUrl,
        imageUrl = campaignData.imageUrl,
        title = campaignData.title,
        content = campaignData.description,
        termsOfUseText = campaignData.termsOfUseText,
        ctaButtonLabel = campaignData.ctaButtonLabel,
        textWithLink = textWithLink,
        closeButton = closeButtonModel,
        checkBox = checkBoxModel,
        remindMeLaterButton = remindMeLaterButtonModel
    )
    // Campaign id, run id and analytics metadata are passed through unchanged from the entity.
    return OnboardingCampaignModel(
        campaignId = campaignId,
        runId = runId,
        analyticsMetadata = analyticsMetadata,
        welcomeDialogModel = welcomeDialogModel
    )
}

/**
 * Maps an [OnboardingConfigurationEntity] to an [OnboardingDialogModel].
 */
internal fun OnboardingConfigurationEntity.toOnboardingDialogModel(): OnboardingDialogModel {
    // A null welcomeInfo gives a null welcomeDialogConfig, and the stored icon url is used as the
    // dialog's imageUrl.
    val welcomeDialogModel = welcomeInfo?.let { info ->
        val closeButtonModel = info.closeButton?.let { CloseButtonModel(it.iconUrl, it.delayLoadInSeconds) }
        val checkBoxModel = info.checkBox?.let { CheckBoxModel(it.label, it.isChecked) }
        val remindMeLaterButtonModel = info.remindMeLaterButton?.let { RemindMeLaterButtonModel(it.label) }
        // Only the first description is used, and an empty list gives String.EMPTY, so ["A", "B"]
        // becomes content "A".
        WelcomeDialogModel(
            id = info.id,
            logoUrl = info.logoUrl,
            imageUrl = info.iconUrl,
            title = info.title,
            content = info.descriptions.firstOrNull() ?: String.EMPTY,
            termsOfUseText = info.termsText,
            ctaButtonLabel = info.buttonLabel,
            textWithLink = info.textWithLink,
            closeButton = closeButtonModel,
            checkBox = checkBoxModel,
            remindMeLaterButton = remindMeLaterButtonModel
        )
    }
    // Only the right button label is carried over, as the single action text.
    val upgradeDialogModel = upgradeInfo?.let { info ->
        UpgradeDialogModel(
            imageUrl = info.iconUrl,
            title = info.title,
            description = info.descriptions.firstOrNull() ?: String.EMPTY,
            actionBtnText = info.rightButtonLabel
        )
    }
    // Like the other sections, only the first description and the right button label survive the
    // mapping.
    val ccpaDialogModel = ccpaConsentInfo?.let { info ->
        CCPADialogModel(
            imageUrl = info.iconUrl,
            title = info.title,
            description = info.descriptions.firstOrNull() ?: String.EMPTY,
            termsOrPrivacyText = info.termsText,
            textWithLink = info.textWithLink,
            actionBtnText = info.rightButtonLabel
        )
    }
    val prominentDisclosureDialogModel = prominentDisclosureInfo?.let { info ->
        ProminentDisclosureDialogModel(
            title = info.title,
            description = info.descriptions.firstOrNull() ?: String.EMPTY,
            imageUrl = info.iconUrl,
            privacyText = info.termsText,
            textWithLink = info.textWithLink,
            actionBtnText = info.rightButtonLabel
        )
    }
    // Minute values are copied as stored, and an absent frequency stays null.
    val displayFrequencyModel = displayFrequency?.let {
        DisplayFrequencyModel(
            thresholdInMinutes = it.thresholdInMinutes,
            intervalInMinutes = it.intervalInMinutes
        )
    }
    // The flow set is always created empty here, and isCaliforniaUser feeds isCalifornianUser.
    return OnboardingDialogModel(
        onboardingFlowConfig = linkedSetOf(),
        welcomeDialogConfig = welcomeDialogModel,
        upgradeDialogConfig = upgradeDialogModel,
        ccpaDialogConfig = ccpaDialogModel,
        prominentDisclosureDialogConfig = prominentDisclosureDialogModel,
        isCalifornianUser = isCaliforniaUser,
        isDisabled = isOnboardingDisabled,
        showOnLockscreen = showOnLockscreen,
        displayFrequency = displayFrequencyModel
    )
}
