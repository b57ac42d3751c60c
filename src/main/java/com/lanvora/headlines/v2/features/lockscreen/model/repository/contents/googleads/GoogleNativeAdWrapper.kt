/*
 * Reads the lock screen configuration, picks the native ad entries that match its layout variant,
 * and preloads each one through the AdMob or GAM repository according to its source. Click events
 * from both repositories are offered as one merged flow for consumers. They are also collected
 * separately on the IO scope, so that each event is tracked with the source it came from.
 * startAdPreloading relies on getLockScreenConfiguration turning a failed fetch into null, in
 * which case nothing is preloaded.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * This bridging class helps to get google ad contents. It preloads the ads needed for the
 * layout based on the lockscreen config and tracks the ad events.
 */
class GoogleNativeAdWrapper @Inject constructor(
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val googleNativeAdEventTracker: GoogleNativeAdEventTracker,
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope
) {

    /**
     * Merges both repositories' click streams in arrival order, and filterIsInstance passes on
     * only OnAdClicked values.
     */
    fun getAdClickEvents(): Flow<AdContentEvent.OnAdClicked> = merge(
        admobNativeRepository.getClickEvents(),
        gamNativeRepository.getClickEvents()
    ).filterIsInstance<AdContentEvent.OnAdClicked>()

    suspend fun getLockScreenConfiguration(): LockScreenConfigurationModel? {
        // Success and Failure are the only branches, so the configuration is returned only when
        // the fetch succeeds.
        return when (val result = lockscreenConfigRepository.getDomainResult()) {
            is DomainResult.Failure -> {
                // A failed fetch is logged at debug level with its error, not thrown.
                Timber.d(result.failureReason.error, "Native AdConfig - Fetch Failed")
                null
            }
            is DomainResult.Success -> {
                Timber.i("Native AdConfig - Fetch Success")
                result.value
            }
        }
    }

    suspend fun startAdPreloading() {
        val configuration = getLockScreenConfiguration()
        val configs = configuration?.nativeAdConfigList
        // Chooses which configured items to preload. For example, DEFAULT keeps both MPU and
        // BANNER entries, while MPU_BOTTOM keeps only MPU entries. A null configuration or any
        // unlisted variant gives an empty list.
        val list = when (configuration?.layoutVariant) {
            LayoutVariantModel.MPU_BOTTOM -> configs?.filter { it.layoutItemTypeModel == LayoutItemTypeModel.MPU }
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> configs?.filter { it.layoutItemTypeModel == LayoutItemTypeModel.CUSTOM_BANNER }
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> configs?.filter { it.layoutItemTypeModel == LayoutItemTypeModel.DOUBLE_CARD }
            LayoutVariantModel.DEFAULT -> configs?.filter { it.layoutItemTypeModel == LayoutItemTypeModel.MPU || it.layoutItemTypeModel == LayoutItemTypeModel.BANNER }
            else -> emptyList()
        }
        // A null list, reached when the configs list is null under a matched variant, skips
        // preloading.
        list?.forEach { item ->
            when (item.source) {
                FrontendSourceModel.NativeAdmob -> admobNativeRepository.preload(item)
                FrontendSourceModel.NativeGAM -> gamNativeRepository.preload(item)
                else -> {}
            }
        }
    }

    /**
     * Each call launches two more collectors on the IO scope, which run until their flow ends or
     * the scope is cancelled.
     */
    fun trackEvents() {
        coroutineScopeIo.launch {
            admobNativeRepository.getClickEvents().collect {
                googleNativeAdEventTracker.trackAdEvent(it, FrontendSourceModel.NativeAdmob)
            }
        }
        coroutineScopeIo.launch {
            gamNativeRepository.getClickEvents().collect {
                googleNativeAdEventTracker.trackAdEvent(it, FrontendSourceModel.NativeGAM)
            }
        }
    }
}
