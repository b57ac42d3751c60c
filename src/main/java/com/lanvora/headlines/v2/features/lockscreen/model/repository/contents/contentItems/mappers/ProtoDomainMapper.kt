/*
 * Builds the lockscreen's ContentItemModel from a protobuf ContentItem. Most fields are copied
 * straight across, and the nested category, ad-choice and backend-source messages become their
 * model types. The caller supplies what the proto lacks: the screen item, placement id, user
 * action and connection type. The fetch time is read from TimeUtil during mapping. Enum values the
 * mapper does not list fall back to an INVALID or UNSPECIFIED model value instead of failing.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.proto.ContentItem.PostClickContentType
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * fetchTimeInSeconds is the clock reading at mapping time, not a proto field, so mapping the same
 * item twice can give two different fetch times.
 */
internal fun ContentItem.toContentItemModel(
    screenItem: ScreenItemModel,
    timeUtil: TimeUtil,
    placementId: String,
    userAction: UserActionModel,
    connectionType: ConnectionTypeModel
) = this.let {
    // Inside this with block and the nested ones below, an unqualified name binds to the innermost
    // receiver that has it, so a field of category, adChoiceConfig or backendSource shadows the
    // item's field of the same name.
    with(it) {
        ContentItemModel(
            id = id,
            title = title,
            description = description,
            publisherName = publisherName,
            imageUrl = imageUrl,
            clickUrl = clickUrl,
            publishTimestamp = publishTimestamp,
            category = category.let { category ->
                with(category) {
                    CategoryModel(
                        name = name,
                        imageUrl = imageUrl,
                        colourHexCode = colourHexCode
                    )
                }
            },
            expiryInSeconds = expiryInSeconds,
            layoutItemTypeModel = when (layoutItemType) {
                // Only the four listed layouts keep their type; any other proto value, including
                // unrecognised ones, becomes INVALID, so DOUBLE_CARD maps to DOUBLE_CARD but any
                // unlisted type maps to INVALID.
                LayoutItemType.MPU -> LayoutItemTypeModel.MPU
                LayoutItemType.DOUBLE_CARD -> LayoutItemTypeModel.DOUBLE_CARD
                LayoutItemType.BANNER -> LayoutItemTypeModel.BANNER
                LayoutItemType.CUSTOM_BANNER -> LayoutItemTypeModel.CUSTOM_BANNER
                else -> LayoutItemTypeModel.INVALID
            },
            showOnLockscreen = showOnLockscreen,
            adChoiceConfig = with(adChoiceConfig) {
                // The proto's adChoiceUrl is stored under the model's url name.
                AdChoiceConfigModel(
                    url = adChoiceUrl,
                    showOnLockscreen = showOnLockscreen
                )
            },
            fetchTimeInSeconds = timeUtil.getCurrentTimeSeconds(),
            impressionMetadata = impressionMetadata,
            contentPlacement = placementId,
            isAppLink = isAppLink,
            contentSource = with(backendSource) {
                BackendSourceModel(
                    sourceName = sourceName,
                    isSponsored = isSponsored
                )
            },
            postClickContentType = when (postClickContentType) {
                // Only the text and video types are kept; every other value, including the
                // unspecified one, maps to UNSPECIFIED.
                PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeModel.TEXT
                PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeModel.VIDEO
                else -> PostClickContentTypeModel.UNSPECIFIED
            },
            userAction = userAction,
            screenItem = screenItem,
            widgetClickUrl = taboolaWidgetClickTemplateUrl,
            impressionTrackerUrlsList = impressionTrackerUrlsList,
            connectionType = connectionType,
            googleAttributionUrl = googleAttributionUrl
        )
    }
}
