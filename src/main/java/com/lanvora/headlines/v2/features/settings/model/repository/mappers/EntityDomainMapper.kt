/*
 * Converts cached Room settings entities into the settings feature's UI models. Dialog entities
 * become DialogConfig, with both action buttons copied field by field, and link entities become
 * SettingsItem.
 */
package com.lanvora.headlines.v2.features.settings.model.repository.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

/**
 * The entity's iconUrl becomes the model's imageUrl. A null checkbox label becomes an empty
 * string, so DialogConfig always gets a non-null value.
 */
internal fun DialogConfigEntity.toDialogConfig() = DialogConfig(
    imageUrl = this.iconUrl,
    title = this.title,
    descriptions = this.descriptions,
    leftActionButtonConfig = with(this.actionButtonLeft) {
        ActionButtonConfig(
            buttonLabel,
            actionUrl,
        )
    },
    rightActionButtonConfig = with(this.actionButtonRight) {
        ActionButtonConfig(
            buttonLabel,
            actionUrl,
        )
    },
    checkboxLabel = this.checkboxDisplayLabel ?: "",
)

/**
 * The entity's displayLabelToggled field is not carried into SettingsItem; only the id, label,
 * description and URL are copied.
 */
internal fun LinkItemEntity.toSettingsItem() = SettingsItem(
    id = this.id,
    title = this.displayLabel,
    subtitle = this.description,
    url = this.linkUrl,
)
