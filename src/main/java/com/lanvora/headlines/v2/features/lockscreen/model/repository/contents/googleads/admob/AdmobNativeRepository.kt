/*
 * Sets up the shared Google native ad repository for AdMob and keeps it in step with the stored
 * AdMob native ad configuration. For as long as the injected IO scope runs, each emission of that
 * configuration is mapped to models. Each disabled placement is cleared through clearPlacement and
 * removed from the native ad cache. The full list, disabled entries included, is then passed to
 * updateConfigurations.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob

import com.lanvora.headlines.v2.core.CoroutineScopeIo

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
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class AdmobNativeRepository @Inject internal constructor(
    remoteNativeDataSource: RemoteNativeDataSource,
    private val cacheNativeDataSource: CacheNativeDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    adUtils: GoogleNativeUtils,
    adTimer: GoogleNativeAdTimer,
    prefs: CacheSessionDataSource,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    cmpCore: CMPCore,
    performanceTraces: FirebasePerformanceTraces
) : GoogleNativeRepository(
    remoteNativeDataSource,
    cacheNativeDataSource,
    adUtils,
    adTimer,
    prefs,
    coroutineScope,
    cmpCore,
    GoogleNativeAdType.ADMOB,
    performanceTraces
) {

    /**
     * Subclass init runs after the superclass constructor, so the inherited methods called below
     * act on a fully built base. The collection itself runs asynchronously on the IO scope.
     */
    init {
        coroutineScope.launch {
            cacheLockscreenConfigurationDataSource
                .getNativeAdConfigurationFlow(FrontendSourceEntity.NativeAdmob)
                .collect {
                    // A null emission is not skipped, because null is handed to
                    // updateConfigurations.
                    val configurations = it?.map { nativeAdEntity ->
                        nativeAdEntity.toNativeAdConfigModel().also { config ->
                            if (!config.isEnabled) {
                                clearPlacement(
                                    config.layoutItemTypeModel,
                                    config.placementId
                                )
                                // The cached ad is removed by its converted ad layout type and
                                // placement id. This happens on every emission in which the config
                                // is disabled, even if it was removed before.
                                cacheNativeDataSource.removeAd(
                                    config.layoutItemTypeModel.toAdLayoutType(),
                                    config.placementId
                                )
                            }
                        }
                    }
                    updateConfigurations(configurations)
                }
        }
    }
}
