/*
 * Converts protobuf screen items and their content directives into the Room cache entities that
 * the entity-to-domain mappers later read. toScreenItemEntity maps each directive, using the enum
 * mappers here for layout item type and frontend source. It calls the backend mapper only when the
 * message reports that a backend source is set. Every proto enum value without a branch collapses
 * to the entity's invalid constant, so unexpected input is stored rather than rejected.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.lanvora.headlines.proto.BackendContentSource
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.FrontendContentSource
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ConnectionTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentDirectiveEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PlacementBasedEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity

/**
 * Copies the name and sponsored flag. toScreenItemEntity only calls this after hasBackendSource()
 * confirms the field is present.
 */
internal fun BackendContentSource.toBackendSourceEntity(): BackendSourceEntity =
    BackendSourceEntity(
        sourceName = sourceName,
        isSponsored = isSponsored,
    )

/**
 * Every proto constant without its own branch maps to FrontendSourceEntity.Invalid, including
 * values this mapper has no case for.
 */
internal fun FrontendContentSource.toFrontendSourceEntity(): FrontendSourceEntity =
    when (this) {
        FrontendContentSource.SOURCE_NIMBUS -> FrontendSourceEntity.Nimbus
        FrontendContentSource.SOURCE_ADMOB -> FrontendSourceEntity.Admob
        FrontendContentSource.SOURCE_GAM -> FrontendSourceEntity.Gam
        FrontendContentSource.SOURCE_VALUATION_ENGINE -> FrontendSourceEntity.ValuationEngine
        FrontendContentSource.SOURCE_NATIVE_ADMOB -> FrontendSourceEntity.NativeAdmob
        FrontendContentSource.SOURCE_NATIVE_GAM -> FrontendSourceEntity.NativeGAM
        FrontendContentSource.SOURCE_NIMBUS_DYNAMIC -> FrontendSourceEntity.NimbusDynamic
        else -> FrontendSourceEntity.Invalid
    }

/**
 * Likewise, any other proto layout item type is stored as INVALID.
 */
internal fun LayoutItemType.toLayoutItemTypeEntity(): LayoutItemTypeEntity =
    when (this) {
        LayoutItemType.MPU -> LayoutItemTypeEntity.MPU
        LayoutItemType.BANNER -> LayoutItemTypeEntity.BANNER
        LayoutItemType.CUSTOM_BANNER -> LayoutItemTypeEntity.CUSTOM_BANNER
        LayoutItemType.DOUBLE_CARD -> LayoutItemTypeEntity.DOUBLE_CARD
        else -> LayoutItemTypeEntity.INVALID
    }

/**
 * Directives keep the proto list order. frontendSource is always mapped, even when a backend
 * source is present. The entity-to-model mapper reads backendSource first, so a directive carrying
 * both a backend source and SOURCE_GAM reads back as the backend source.
 */
internal fun ScreenItem.toScreenItemEntity(): ScreenItemEntity =
    ScreenItemEntity(
        layoutItemType = layoutItemType.toLayoutItemTypeEntity(),
        contentDirectives = contentDirectivesList.map { contentDirective ->
            ContentDirectiveEntity(
                connectionType = when (contentDirective.connectionType) {
                    // Connection types other than WIFI and CELLULAR are stored as Invalid.
                    ContentDirective.ConnectionType.WIFI -> ConnectionTypeEntity.Wifi
                    ContentDirective.ConnectionType.CELLULAR -> ConnectionTypeEntity.Cellular
                    else -> ConnectionTypeEntity.Invalid
                },
                backendSource = if (contentDirective.hasBackendSource()) {
                    // The hasBackendSource() guard is needed because a protobuf getter for an
                    // unset message field returns the default instance, not null. Without the
                    // guard, every directive would store a backend source and lose its frontend
                    // source on read-back.
                    contentDirective.backendSource.toBackendSourceEntity()
                } else {
                    // A null backendSource is what marks the directive as frontend-driven in the
                    // cache.
                    null
                },
                frontendSource = contentDirective.frontendSource.toFrontendSourceEntity(),
                placementBased = contentDirective.placementBasedItem.placementsList.run {
                    // If placementBasedItem is unset, its default instance yields an empty
                    // placements list, so the entity always receives a list.
                    PlacementBasedEntity(placements = this)
                },
                cacheExpiryInSeconds = contentDirective.cacheExpiryInSeconds,
                timeoutInMilliseconds = contentDirective.timeoutInMilliseconds
            )
        }
    )
