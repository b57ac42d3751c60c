/*
 * Converts lock-screen domain models into the Room cache entities, the reverse of the
 * entity-to-model mappers. toScreenEntity takes a screen's default layout (MPU and banner slots)
 * and its carousel slot, and passes each slot to toScreenItemEntity. That function maps every
 * content directive, using the small enum mappers for item type, connection type and sources. One
 * content source is split across two entity fields: a BackendSourceModel fills backendSource and
 * leaves frontendSource Invalid, while a FrontendSourceModel leaves backendSource null and fills
 * frontendSource. The mappers keep no state and can be called in any order.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ConnectionTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentDirectiveEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PlacementBasedEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * Returns null for any source that is not a BackendSourceModel. toScreenItemEntity uses that null
 * to mark a directive as frontend-driven, and the entity-to-model mapper reads a non-null
 * backendSource before it looks at frontendSource.
 */
internal fun ContentSourceModel.toBackendSourceEntity(): BackendSourceEntity? =
    if (this is BackendSourceModel) BackendSourceEntity(
        sourceName, isSponsored
    ) else null

/**
 * Any model value without its own branch, INVALID included, goes through else to INVALID. A new
 * LayoutItemTypeModel constant therefore still compiles, but it is stored as INVALID until it gets
 * a branch here.
 */
internal fun LayoutItemTypeModel.toLayoutItemTypeEntity(): LayoutItemTypeEntity =
    when (this) {
        LayoutItemTypeModel.MPU -> LayoutItemTypeEntity.MPU
        LayoutItemTypeModel.BANNER -> LayoutItemTypeEntity.BANNER
        LayoutItemTypeModel.CUSTOM_BANNER -> LayoutItemTypeEntity.CUSTOM_BANNER
        LayoutItemTypeModel.DOUBLE_CARD -> LayoutItemTypeEntity.DOUBLE_CARD
        else -> LayoutItemTypeEntity.INVALID
    }

/**
 * ScreenModel also carries a user action, but ScreenEntity is never given one, so toScreenModel
 * takes it as a separate parameter on read-back. Entity arguments are positional: id, screenSetId,
 * layout, isSeen, isContentFetched.
 */
internal fun ScreenModel.toScreenEntity() = ScreenEntity(
    id,
    screenSetId,
    layoutModel.defaultLayout.run {
        // The MPU and banner slots each go through toScreenItemEntity. The resulting
        // DefaultLayoutEntity becomes the receiver of the next run block.
        DefaultLayoutEntity(
            mpuLayoutModel.toScreenItemEntity(),
            bannerLayoutModel.toScreenItemEntity()
        )
    }.run {
        // Here this is the default layout built just above, paired with a carousel entity built
        // from the single carousel slot.
        LayoutEntity(this, layoutModel.carouselLayout.run {
            CarouselLayoutEntity(
                carouselLayoutModel.toScreenItemEntity()
            )
        })
    },
    isSeen,
    isContentFetched
)

/**
 * Maps the directives one for one and keeps list order, so an empty directive list gives an entity
 * with an empty list. Example: a Wifi directive with FrontendSourceModel.Gam becomes
 * connectionType Wifi, backendSource null, frontendSource Gam. A Cellular directive with a backend
 * source becomes Cellular, backendSource set, frontendSource Invalid.
 */
internal fun ScreenItemModel.toScreenItemEntity(): ScreenItemEntity {
    return ScreenItemEntity(
        layoutItemType.toLayoutItemTypeEntity(),
        contentDirectives.map {
            // Any connection type other than Wifi or Cellular, including
            // ConnectionTypeModel.Invalid, is stored as ConnectionTypeEntity.Invalid.
            ContentDirectiveEntity(
                connectionType = when (it.connectionType) {
                    ConnectionTypeModel.Wifi -> ConnectionTypeEntity.Wifi
                    ConnectionTypeModel.Cellular -> ConnectionTypeEntity.Cellular
                    else -> ConnectionTypeEntity.Invalid
                },
                backendSource = it.contentSource.toBackendSourceEntity(),
                frontendSource = it.contentSource.run {
                    // The inner when has no else, so the compiler requires it to list every
                    // FrontendSourceModel. Adding a frontend source breaks the build until it is
                    // mapped here, unlike the else-based mappers around it.
                    when (this) {
                        is FrontendSourceModel -> when (this) {
                            FrontendSourceModel.Nimbus -> FrontendSourceEntity.Nimbus
                            FrontendSourceModel.Admob -> FrontendSourceEntity.Admob
                            FrontendSourceModel.Gam -> FrontendSourceEntity.Gam
                            FrontendSourceModel.ValuationEngine -> FrontendSourceEntity.ValuationEngine
                            FrontendSourceModel.NativeAdmob -> FrontendSourceEntity.NativeAdmob
                            FrontendSourceModel.NativeGAM -> FrontendSourceEntity.NativeGAM
                            FrontendSourceModel.NimbusDynamic -> FrontendSourceEntity.NimbusDynamic
                            FrontendSourceModel.Invalid -> FrontendSourceEntity.Invalid
                        }
                        // Non-frontend sources have no frontend counterpart
                        else -> FrontendSourceEntity.Invalid
                    }
                },
                placementBased = it.placementBased.placements.run { PlacementBasedEntity(this) },
                cacheExpiryInSeconds = it.cacheExpiryInSeconds,
                timeoutInMilliseconds = it.timeoutInMilliseconds
            )
        }
    )
}

/**
 * Only POST_CLICK and PRE_CLICK have entity counterparts; every other value becomes INVALID.
 */
internal fun UserActionModel.toUserActionEntity() =
    when (this) {
        UserActionModel.POST_CLICK -> UserActionEntity.POST_CLICK
        UserActionModel.PRE_CLICK -> UserActionEntity.PRE_CLICK
        else -> UserActionEntity.INVALID
    }

/**
 * The tracker row's id: the frontend source of that name (a backend source counts as Invalid).
 */
internal fun ContentSourceModel.toTrackerId(): FrontendSourceEntity =
    FrontendSourceEntity.entries.find { it.name == name } ?: FrontendSourceEntity.Invalid
