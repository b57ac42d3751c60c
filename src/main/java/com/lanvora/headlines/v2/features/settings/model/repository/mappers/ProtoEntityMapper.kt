/*
 * Converts the network settings-screen response, made of protobuf messages, into the Room entities
 * that the cache stores. The top-level toSettingsConfigurationEntity walks the response tree and
 * hands dialog and link conversions to the two smaller mappers, while building the nested
 * headline-toggle, offboarding and privacy entities inline. Optional privacy parts are checked
 * with has-methods, so an unset message is stored as null, and the privacy repository reads that
 * null to fall back to its default model.
 */
package com.lanvora.headlines.v2.features.settings.model.repository.mappers

import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsInputEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.HeadlinesToggleConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.PrivacySettingsConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity

/**
 * Copies a protobuf dialog into a DialogConfigEntity and rebuilds each action button as an
 * ActionButtonEntity. The proto's imageUrl is stored as iconUrl, and its description list is
 * stored as descriptions.
 */
fun GetSettingsScreenConfigurationResponse.DialogConfig.toDialogConfigEntity() =
    DialogConfigEntity(
        id = this.id,
        iconUrl = this.imageUrl,
        title = this.title,
        descriptions = this.descriptionList,
        actionButtonLeft = this.actionButtonLeft.let { actionButtonEntity ->
            ActionButtonEntity(
                buttonLabel = actionButtonEntity.buttonLabel,
                actionUrl = actionButtonEntity.actionUrl,
            )
        },
        actionButtonRight = this.actionButtonRight.let { actionButtonEntity ->
            ActionButtonEntity(
                buttonLabel = actionButtonEntity.buttonLabel,
                actionUrl = actionButtonEntity.actionUrl,
            )
        },
        checkboxDisplayLabel = this.checkboxDisplayLabel ?: "",
    )

/**
 * A one-to-one field copy that includes displayLabelToggled, which the entity-to-model mapper
 * later drops.
 */
fun GetSettingsScreenConfigurationResponse.LinkItem.toLinkItemEntity() =
    LinkItemEntity(
        id = this.id,
        displayLabel = this.displayLabel,
        description = this.description,
        linkUrl = this.linkUrl,
        displayLabelToggled = this.displayLabelToggled,
    )

/**
 * The whole settings response as its single cached row (id 1); absent optional items stay null.
 */
fun GetSettingsScreenConfigurationResponse.toSettingsConfigurationEntity() =
    SettingsConfigurationEntity(
        id = 1,
        headlineToggleItem = headlineToggleItem.toLinkItemEntity(),
        privacySettingsItem = if (hasPrivacySettingsItem()) privacySettingsItem.toLinkItemEntity() else null,
        linkItems = linkItemsList.map { it.toLinkItemEntity() },
        headlinesToggleConfig = with(headlinesToggleConfig) {
            // The headline toggle config is read without a has-check. Protobuf getters return the
            // default message when a field is unset, so this entity is always built, possibly with
            // default values.
            HeadlinesToggleConfigEntity(
                disableHeadlinesDialogConfig = disableHeadlinesDialogConfig.toDialogConfigEntity(),
                feedbackDialogConfig = feedbackDialogConfig.toDialogConfigEntity(),
                offboardingConfig = with(offboardingConfig) {
                    // Offboarding fields are passed by position, so their order must match the
                    // OffboardingConfigEntity constructor. additionalComments is copied into an
                    // AdditionalCommentsInputEntity, maxLength included.
                    OffboardingConfigEntity(
                        id, title, description, cancelButtonText, disableButtonText,
                        with(additionalComments) { AdditionalCommentsInputEntity(label, placeholder, optionalText, maxLength) },
                        reasonsList,
                    )
                },
            )
        },
        privacySettingsConfig = if (hasPrivacySettingsConfig()) with(privacySettingsConfig) {
            // Arguments are positional here too: the privacy item, the delete-my-data item, its
            // dialog, and then the links, in that order.
            PrivacySettingsConfigEntity(
                privacySettingsItem.toLinkItemEntity(),
                deleteMyDataItem.toLinkItemEntity(),
                deleteMyDataDialogConfig.toDialogConfigEntity(),
                linkItemsList.map { it.toLinkItemEntity() },
            )
        } else null,
    )
