/*
 * Converts lockscreen content models into the protobuf messages from com.lanvora.headlines.proto.
 * toScreenItem walks the model's content directives and builds one ContentDirective for each. It
 * then calls toLayoutItemType for the screen's layout type before building the ScreenItem. Both
 * are extension functions that only read the model and return the result of a proto builder's
 * build call, so they share no state and can be called in any order.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.BackendContentSource
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.FrontendContentSource
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel

/**
 * Model values not listed map to INVALID_TYPE instead of throwing, so every value produces a
 * proto.
 */
fun LayoutItemTypeModel.toLayoutItemType(): LayoutItemType {
    // Because of the else branch, a value added to LayoutItemTypeModel still compiles without a
    // change here and quietly maps to INVALID_TYPE until a branch is added for it.
    return when (this) {
        LayoutItemTypeModel.BANNER -> LayoutItemType.BANNER
        LayoutItemTypeModel.MPU -> LayoutItemType.MPU
        // BOTTOM_BANNER and CUSTOM_BANNER both become CUSTOM_BANNER, so once mapped the proto
        // cannot tell these two model values apart.
        LayoutItemTypeModel.BOTTOM_BANNER -> LayoutItemType.CUSTOM_BANNER
        LayoutItemTypeModel.CUSTOM_BANNER -> LayoutItemType.CUSTOM_BANNER
        LayoutItemTypeModel.DOUBLE_CARD -> LayoutItemType.DOUBLE_CARD
        else -> LayoutItemType.INVALID_TYPE
    }
}

/**
 * One ContentDirective is built per model directive, in list order. An empty list adds none.
 */
fun ScreenItemModel.toScreenItem() =
    ScreenItem.newBuilder()
        .addAllContentDirectives(contentDirectives.map {
            // The source is set on the builder in also. At most one of frontendSource or
            // backendSource is set. A source of neither model type leaves both unset.
            ContentDirective.newBuilder()
                .setConnectionType(
                    when (it.connectionType) {
                        // This when has no else branch and is used as an argument, so it must
                        // cover every ConnectionTypeModel case. A new case stops compilation here
                        // until it is mapped.
                        ConnectionTypeModel.Cellular -> ContentDirective.ConnectionType.CELLULAR
                        ConnectionTypeModel.Wifi -> ContentDirective.ConnectionType.WIFI
                        ConnectionTypeModel.Invalid -> ContentDirective.ConnectionType.INVALID
                    }
                )
                .setTimeoutInMilliseconds(it.timeoutInMilliseconds)
                .setCacheExpiryInSeconds(it.cacheExpiryInSeconds)
                .setPlacementBasedItem(
                    ContentDirective.PlacementBased.newBuilder()
                        .addAllPlacements(it.placementBased.placements)
                        .build()
                )
                .also { directive ->
                    when (val source = it.contentSource) {
                        is FrontendSourceModel -> directive.frontendSource = when (source) {
                            // Frontend sources not listed below are sent as SOURCE_INVALID rather
                            // than rejected.
                            FrontendSourceModel.Admob -> FrontendContentSource.SOURCE_ADMOB
                            // Nimbus and NimbusDynamic map to distinct proto values. For example,
                            // a NimbusDynamic model source sets frontendSource to
                            // SOURCE_NIMBUS_DYNAMIC, not SOURCE_NIMBUS.
                            FrontendSourceModel.Nimbus -> FrontendContentSource.SOURCE_NIMBUS
                            FrontendSourceModel.NativeAdmob -> FrontendContentSource.SOURCE_NATIVE_ADMOB
                            FrontendSourceModel.NativeGAM -> FrontendContentSource.SOURCE_NATIVE_GAM
                            FrontendSourceModel.NimbusDynamic -> FrontendContentSource.SOURCE_NIMBUS_DYNAMIC
                            FrontendSourceModel.ValuationEngine -> FrontendContentSource.SOURCE_VALUATION_ENGINE
                            else -> FrontendContentSource.SOURCE_INVALID
                        }
                        is BackendSourceModel -> directive.backendSource =
                            BackendContentSource.newBuilder()
                                .setSourceName(source.sourceName)
                                .setIsSponsored(source.isSponsored)
                                .build()
                    }

                }
                .build()
        })
        .setLayoutItemType(this.layoutItemType.toLayoutItemType())
        .build()
