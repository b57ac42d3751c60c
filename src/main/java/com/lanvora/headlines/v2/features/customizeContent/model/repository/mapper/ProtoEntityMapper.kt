/*
 * Converts protobuf responses into Room cache entities for the personalize screen configuration
 * and for single topics. Both functions copy fields straight across, rebuilding the action button
 * as an ActionButtonEntity and deriving the row id and the selection flag.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository.mapper

import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.proto.Topic
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

fun GetPersonalizeScreenConfigurationResponse.toPersonalizeScreenConfigurationEntity(): PersonalizeScreenConfigurationEntity {
    // Every response maps to id 1, so all configurations share one primary key.
    return PersonalizeScreenConfigurationEntity(
        id = 1,
        title = title,
        description = description,
        minimumTopicsSelected = minimumTopicsSelected,
        actionButton = ActionButtonEntity(buttonLabel = actionButton.buttonLabel, actionUrl = actionButton.actionUrl)
    )
}

/**
 * A topic counts as subscribed only when subscribedTime.seconds is above zero, so zero or a negative
 * value means unsubscribed.
 */
fun Topic.toTopicEntity(): TopicEntity {
    // Only the seconds part is checked, so a time with zero seconds and nonzero nanos still maps
    // to unselected.
    return TopicEntity(
        id = id,
        name = name,
        icon = icon,
        isSelected = subscribedTime.seconds > 0L
    )
}
