/*
 * Handles native ads from two Google sources, AdMob and GAM, for the lock screen. It fetches the
 * lock screen configuration, preloads only the ad item types the active layout variant shows, and
 * forwards each source's event stream to an event tracker. startAdPreloading reads the
 * configuration through getLockScreenConfiguration. trackEvents starts one long-running collector
 * per source on the injected IO scope, and each call starts two more. Impressions from either
 * source are also counted by the frequency-cap repository.
 */
package com.lanvora.headlines.v2.sdks.admob

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class GoogleNativeAdWrapper @Inject constructor(
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val googleNativeAdEventTracker: GoogleNativeAdEventTracker,
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val frequencyCapTrackerRepository: AdFrequencyCapTrackerRepository,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope
) {

    /**
     * A failed fetch is logged with its throwable and becomes null, so callers see the same null
     * whether the fetch failed or nothing was returned.
     */
    suspend fun getLockScreenConfiguration(): LockScreenConfigurationModel? {
        return when (val result = lockscreenConfigRepository.fetchConfiguration()) {
            is DomainResult.Failure -> {
                Timber.d(result.error.throwable, "Native AdConfig - Fetch Failed")
                null
            }
            is DomainResult.Success -> {
                Timber.d("Native AdConfig - Fetch Success")
                result.data
            }
        }
    }

    suspend fun startAdPreloading() {
        val lockscreenConfiguration = getLockScreenConfiguration()
        val layoutVariant = lockscreenConfiguration?.layoutVariant
        val adConfigs = lockscreenConfiguration?.nativeAdConfigs

        // A null configuration has a null variant, which falls into the else branch and yields an
        // empty list. The elvis return only fires when a known variant is present but its config
        // list is null. For example, DEFAULT keeps MPU and BANNER configs, so a DOUBLE_CARD config
        // under DEFAULT is not preloaded.
        val filteredAdConfigs = when (layoutVariant) {
            LayoutVariantModel.DEFAULT               -> {
                adConfigs?.filter {
                    it.layoutItemType == LayoutItemTypeModel.MPU || it.layoutItemType == LayoutItemTypeModel.BANNER
                }
            }
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
                adConfigs?.filter { it.layoutItemType == LayoutItemTypeModel.DOUBLE_CARD }
            }
            LayoutVariantModel.MPU_BOTTOM -> {
                adConfigs?.filter { it.layoutItemType == LayoutItemTypeModel.MPU }
            }
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> {
                adConfigs?.filter { it.layoutItemType == LayoutItemTypeModel.CUSTOM_BANNER }
            }
            else                                     -> emptyList()
        } ?: return

        // Each kept config goes to the repository of its own frontend source, with its layout item
        // type. Other sources are ignored, and a duplicated config is preloaded once per entry.
        filteredAdConfigs.forEach {
            when (it.frontendSource) {
                FrontendSourceModel.NativeAdmob -> admobNativeRepository.preload(
                    it.layoutItemType
                )
                FrontendSourceModel.NativeGAM    -> gamNativeRepository.preload(it.layoutItemType)
                else                             -> Unit
            }
        }
    }

    fun trackEvents() {
        // Each source gets its own coroutine, so a long or never-ending stream from one source
        // does not hold back the other. Within a source, an event is tracked before its impression
        // is handled.
        coroutineScopeIo.launch {
            admobNativeRepository.events.collect {
                googleNativeAdEventTracker.trackEvent(it, FrontendSourceModel.NativeAdmob)
                handleAdImpression(it)
            }
        }
        coroutineScopeIo.launch {
            gamNativeRepository.events.collect {
                googleNativeAdEventTracker.trackEvent(it, FrontendSourceModel.NativeGAM)
                handleAdImpression(it)
            }
        }
    }

    /**
     * Only impression events whose item is an SdkAdContentItemModel count toward the cap, and they
     * are keyed by the content item's source. The write runs in its own coroutine, so the
     * collector moves on without waiting for it.
     */
    private fun handleAdImpression(adContentEvent: AdContentEvent) {
        if (adContentEvent is AdContentEvent.OnAdImpression) {
            if (adContentEvent.adContentItem is SdkAdContentItemModel) {
                coroutineScopeIo.launch {
                    frequencyCapTrackerRepository.track(adContentEvent.adContentItem.contentItem.source)
                }
            }
        }
    }
}
