package com.lanvora.headlines.v2.features.landing.model.repository.configuration

import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.ItemAction
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity

/**
 * Converts the landing page response into the one cached [LandingPageEntity] row (id 1, replaced on each save).
 */
internal fun GetLandingPageConfigurationResponse.toLandingPageEntity() = LandingPageEntity(
    id = 1,
    headerDescription = headerDescription,
    headerImageUrl = headerImageUrl,
    listItem = listItemsList.map {
        ListItemEntity(
            id = it.id,
            label = it.label,
            icon = it.icon,
            description = it.description,
            labelToggle = it.labelToggle,
            action = when (it.action) {
                ItemAction.ACTION_TOPICS -> ItemActionEntity.ACTION_TOPICS
                ItemAction.ACTION_SETTINGS -> ItemActionEntity.ACTION_SETTINGS
                ItemAction.ACTION_LOCKSCREEN -> ItemActionEntity.ACTION_LOCKSCREEN
                else -> ItemActionEntity.ACTION_UNSPECIFIED
            },
        )
    },
    videoUrl = videoUrl,
    backgroundAnimationUrl = backgroundAnimationUrl,
    foregroundAnimationUrl = foregroundAnimationUrl,
    textAnimation = if (hasTextAnimation()) TextAnimationEntity(textAnimation.url, textAnimation.text) else null,
    footerDescription = footerDescription,
)
