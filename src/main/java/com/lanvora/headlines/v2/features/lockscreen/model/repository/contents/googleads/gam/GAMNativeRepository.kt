/*
 * Specializes the shared Google native ad repository for the GAM ad type and keeps its placement
 * configurations in step with the cached lockscreen configuration. From construction on, a
 * coroutine on the injected IO scope collects the configuration flow for the native GAM frontend
 * source and maps each entry to a model. For each disabled placement it clears the placement and
 * removes its cached ad, then passes the whole mapped list to updateConfigurations.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdType
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toNativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class GAMNativeRepository @Inject internal constructor(
    remoteNativeDataSource: RemoteNativeDataSource,
    private val cacheNativeDataSource: CacheNativeDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    adUtils: GoogleNativeUtils,
    adTimer: GoogleNativeAdTimer,
    prefs: CacheSessionDataSource,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    cmpCore: CMPCore,
    performanceTraces: FirebasePerformanceTraces,
) : GoogleNativeRepository(
        remoteNativeDataSource = remoteNativeDataSource,
        cacheNativeDataSource = cacheNativeDataSource,
        adUtils = adUtils,
        adTimer = adTimer,
        prefs = prefs,
        coroutineScope = coroutineScope,
        cmpCore = cmpCore,
        adType = GoogleNativeAdType.GAM,
        performanceTraces = performanceTraces,
    ) {

    init {
        // collect suspends for as long as the flow keeps emitting, so it runs in a launched
        // coroutine and construction does not wait on it; init runs once, so there is one
        // collector per instance.
        coroutineScope.launch {
            cacheLockscreenConfigurationDataSource
                .getNativeAdConfigurationFlow(FrontendSourceEntity.NativeGAM)
                .collect { configs ->
                    configs
                        ?.map { config ->
                            config
                                .toNativeAdConfigModel()
                                .apply {
                                    // Disabled entries stay in the list handed to
                                    // updateConfigurations; only their placement state and cached
                                    // ad are dropped. When the flow emits null, map is skipped but
                                    // also still runs, so updateConfigurations receives null.
                                    if (!isEnabled) {
                                        clearPlacement(layoutItemTypeModel, placementId)
                                        // The cache is keyed by the layout type converted with
                                        // toAdLayoutType plus the placement id, the same placement
                                        // id that clearPlacement gets.
                                        cacheNativeDataSource.removeAd(layoutItemTypeModel.toAdLayoutType(), placementId)
                                    }
                                }
                        }.also { updateConfigurations(it) }
                }
        }
    }
}
