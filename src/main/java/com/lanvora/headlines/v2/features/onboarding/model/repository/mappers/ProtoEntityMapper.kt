/*
 * Converts the screen section of a protobuf onboarding configuration response into a
 * ScreenInfoEntity for the Room cache. It copies the scalar fields and repeated lists directly and
 * flattens the link items into a map.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity

/**
 * Converts a [GetOnboardingConfigurationResponse.ScreenInfo] to a [ScreenInfoEntity].
 */
internal fun GetOnboardingConfigurationResponse.ScreenInfo.toScreenInfoEntity(): ScreenInfoEntity {
    // Link items become a label-to-url map, and on a duplicate keyLabel the later item's url wins.
    val propertyMetaDataValue = linkItemsList.associate { it.keyLabel to it.valueUrl }
    return ScreenInfoEntity(
        id = id,
        iconUrl = iconUrl,
        title = title,
        descriptions = descriptionList,
        termsText = termsText,
        rightButtonLabel = rightButtonLabel,
        leftButtonLabel = leftButtonLabel,
        checkboxDisplayLabel = checkboxDisplayLabel,
        textWithLink = propertyMetaDataValue,
        featureIconUrls = featureIconUrlsList
    )
}
