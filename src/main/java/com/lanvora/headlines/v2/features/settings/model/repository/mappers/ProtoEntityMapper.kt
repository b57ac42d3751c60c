package com.lanvora.headlines.v2.features.settings.model.repository.mappers

import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity

/**
 * Converts a settings response dialog into its cache entity; the response's image URL is stored as
 * the entity's icon URL.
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
 * Keeps the toggled display label, which the domain mapper later drops.
 */
fun GetSettingsScreenConfigurationResponse.LinkItem.toLinkItemEntity() =
    LinkItemEntity(
        id = this.id,
        displayLabel = this.displayLabel,
        description = this.description,
        linkUrl = this.linkUrl,
        displayLabelToggled = this.displayLabelToggled,
    )
