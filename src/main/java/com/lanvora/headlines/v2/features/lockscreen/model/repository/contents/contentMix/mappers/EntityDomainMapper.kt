/*
 * Rebuilds lock-screen domain models from the Room cache entities, inverting the domain-to-entity
 * mappers. toScreenModel converts the default layout's MPU and banner slots and the carousel slot
 * through toScreenItemModel, which maps each stored directive with the connection, source and
 * item-type helpers. The two stored source fields of a directive are merged back into one content
 * source: a non-null backendSource wins, otherwise frontendSource is mapped. toAdConfigModel
 * applies the same rule to each content source config row. Nothing here keeps state, and the
 * functions depend only on their receivers and arguments.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ConnectionTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * The entity stores no user action, so the caller must supply it. It is passed into the model
 * unchanged, and the same entity can yield models with different actions.
 */
internal fun ScreenEntity.toScreenModel(userAction: UserActionModel): ScreenModel = run {
    // Both default-layout slots are converted separately, so an MPU slot and a banner slot can
    // differ in item type and directives.
    val defaultLayoutModel = layoutEntity.defaultLayout.run {
        DefaultLayoutModel(
            mpuLayoutModel = mpuLayoutEntity.run { toScreenItemModel() },
            bannerLayoutModel = bannerLayoutEntity.run { toScreenItemModel() }
        )
    }
    // The carousel holds a single slot, wrapped in CarouselLayoutModel after conversion.
    val carouselLayoutModel = layoutEntity.carouselLayoutEntity.singleItemLayoutEntity.run {
        CarouselLayoutModel(toScreenItemModel())
    }
    // ScreenModel's positional order is screenId, layout, screenSetId, isSeen, isContentFetched,
    // userAction. This differs from ScreenEntity's order on write (id, screenSetId, layout), so
    // keep each list in its own order when editing either mapper.
    ScreenModel(
        screenId,
        LayoutModel(defaultLayoutModel, carouselLayoutModel),
        screenSetId,
        isSeen,
        isContentFetched,
        userAction,
    )
}

/**
 * Directives keep their stored order. The source is chosen per directive. Example: backendSource
 * null with frontendSource Admob gives FrontendSourceModel.Admob. A stored backend source gives a
 * BackendSourceModel, and frontendSource (Invalid when written by the domain mapper) is ignored.
 */
internal fun ScreenItemEntity.toScreenItemModel(): ScreenItemModel =
    ScreenItemModel(
        layoutItemType = layoutItemType.toLayoutItemTypeModel(),
        contentDirectives = contentDirectives.map { contentDirectiveEntity ->
            ContentDirectiveModel(
                connectionType = when (contentDirectiveEntity.connectionType) {
                    // Any connection type other than Wifi or Cellular reads back as
                    // ConnectionTypeModel.Invalid.
                    ConnectionTypeEntity.Wifi -> ConnectionTypeModel.Wifi
                    ConnectionTypeEntity.Cellular -> ConnectionTypeModel.Cellular
                    else -> ConnectionTypeModel.Invalid
                },
                contentSource = contentDirectiveEntity.backendSource?.toBackendSourceModel()
                    ?: contentDirectiveEntity.frontendSource.toFrontendSourceModel(),
                placementBased = contentDirectiveEntity.placementBased.placements.run {
                    // The stored placements are wrapped unchanged in the domain model.
                    PlacementBasedModel(placements = this)
                },
                cacheExpiryInSeconds = contentDirectiveEntity.cacheExpiryInSeconds,
                timeoutInMilliseconds = contentDirectiveEntity.timeoutInMilliseconds
            )
        }
    )

/**
 * Copies sourceName and isSponsored field for field. It is only reached when a directive or config
 * row has a non-null backendSource.
 */
internal fun BackendSourceEntity.toBackendSourceModel(): BackendSourceModel =
    BackendSourceModel(
        sourceName = sourceName,
        isSponsored = isSponsored
    )

/**
 * Uses else for FrontendSourceEntity.Invalid and for any entry without a branch. A new entity
 * constant therefore reads back as FrontendSourceModel.Invalid instead of failing to compile,
 * unlike the exhaustive model-to-entity direction.
 */
internal fun FrontendSourceEntity.toFrontendSourceModel(): FrontendSourceModel =
    when (this) {
        FrontendSourceEntity.Nimbus -> FrontendSourceModel.Nimbus
        FrontendSourceEntity.Admob -> FrontendSourceModel.Admob
        FrontendSourceEntity.Gam -> FrontendSourceModel.Gam
        FrontendSourceEntity.ValuationEngine -> FrontendSourceModel.ValuationEngine
        FrontendSourceEntity.NativeAdmob -> FrontendSourceModel.NativeAdmob
        FrontendSourceEntity.NativeGAM -> FrontendSourceModel.NativeGAM
        FrontendSourceEntity.NimbusDynamic -> FrontendSourceModel.NimbusDynamic
        else -> FrontendSourceModel.Invalid
    }

/**
 * Any entity value without a branch, INVALID included, becomes LayoutItemTypeModel.INVALID.
 */
internal fun LayoutItemTypeEntity.toLayoutItemTypeModel(): LayoutItemTypeModel =
    when (this) {
        LayoutItemTypeEntity.MPU -> LayoutItemTypeModel.MPU
        LayoutItemTypeEntity.BANNER -> LayoutItemTypeModel.BANNER
        LayoutItemTypeEntity.CUSTOM_BANNER -> LayoutItemTypeModel.CUSTOM_BANNER
        LayoutItemTypeEntity.DOUBLE_CARD -> LayoutItemTypeModel.DOUBLE_CARD
        else -> LayoutItemTypeModel.INVALID
    }

/**
 * Maps each config row in order, so an empty list gives an AdConfigModel with no configs.
 */
internal fun AdConfigEntity.toAdConfigModel(): AdConfigModel =
    AdConfigModel(
        contentSourceConfigs = contentSourceConfigs.map {
            // As with directives, a non-null backendSource takes priority and frontendSource
            // decides only when it is null. The refresh rate in seconds is carried over as is.
            ContentSourceConfigModel(
                contentSourceModel = it.backendSource?.toBackendSourceModel()
                    ?: it.frontendSource.toFrontendSourceModel(),
                refreshRateInSeconds = it.refreshRateInSeconds
            )
        }
    )
