package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.GoogleAdLayoutType
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdContentEvent
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdType
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Shared base of the AdMob and GAM native repositories: one native ad per layout type and placement is
 * loaded ahead (while the config allows), kept for its TTL, handed out once, and its SDK events are
 * reported as [AdContentEvent]s of the item that showed it.
 */
abstract class GoogleNativeRepository internal constructor(
    private val remoteNativeDataSource: RemoteNativeDataSource,
    private val cacheNativeDataSource: CacheNativeDataSource,
    private val adUtils: GoogleNativeUtils,
    private val adTimer: GoogleNativeAdTimer,
    prefs: CacheSessionDataSource,
    private val coroutineScope: CoroutineScope,
    private val cmpCore: CMPCore,
    private val adType: GoogleNativeAdType,
    private val performanceTraces: FirebasePerformanceTraces,
) {
    private var configurations: List<NativeAdConfigModel> = emptyList()
    private val loading = HashSet<String>()
    private val shownItems = HashMap<String, SdkAdContentItemModel>()
    private val events = MutableSharedFlow<AdContentEvent>(extraBufferCapacity = 16)

    init {
        coroutineScope.launch { remoteNativeDataSource.observeEvents().collect { it.toAdContentEvent()?.let { e -> events.emit(e) } } }
    }

    fun getClickEvents(): Flow<AdContentEvent> = events

    protected fun LayoutItemTypeModel.toAdLayoutType(): GoogleAdLayoutType = when (this) {
        LayoutItemTypeModel.MPU -> GoogleAdLayoutType.MPU
        LayoutItemTypeModel.DOUBLE_CARD -> GoogleAdLayoutType.DOUBLE_CARD
        else -> GoogleAdLayoutType.BANNER
    }

    protected fun updateConfigurations(configurations: List<NativeAdConfigModel>?) {
        this.configurations = configurations.orEmpty()
        coroutineScope.launch { this@GoogleNativeRepository.configurations.forEach { preload(it) } }
    }

    protected fun clearPlacement(layoutItemTypeModel: LayoutItemTypeModel, placementId: String) {
        adTimer.cancelTimer(layoutItemTypeModel.toAdLayoutType(), placementId)
        shownItems.remove(placementId)
    }

    fun clearCache() {
        configurations.forEach { clearPlacement(it.layoutItemTypeModel, it.placementId) }
        cacheNativeDataSource.clearAll()
    }

    suspend fun preload(config: NativeAdConfigModel) {
        val layoutType = config.layoutItemTypeModel.toAdLayoutType()
        val key = "$layoutType/${config.placementId}"
        if (!adUtils.isFetchAllowed(config) || cacheNativeDataSource.containsAd(layoutType, config.placementId) || !loading.add(key)) return
        cacheNativeDataSource.reserveSlot(layoutType, config.placementId)
        remoteNativeDataSource.sendAdRequestEvent(layoutType, config.placementId)
        performanceTraces.startTrace(key, adType.name)
        remoteNativeDataSource.loadAd(config.placementId, layoutType, cmpCore.getIABString(), adType) { ad ->
            loading.remove(key)
            performanceTraces.stopTrace(key, ad == null)
            if (ad != null) cacheNativeDataSource.cacheAd(config.placementId, ad, layoutType)
            else cacheNativeDataSource.removeAd(layoutType, config.placementId)
            // A loaded ad is replaced after its TTL; a failed load is retried after the wait.
            adTimer.startTimer(config.placementId, layoutType, 1000 * if (ad != null) config.ttlInSeconds else config.retryWaitInSeconds) {
                if (ad != null) cacheNativeDataSource.destroyAd(layoutType, config.placementId)
                coroutineScope.launch { preload(config) }
            }
        }
    }

    /**
     * The cached ad of the slot's placement, handed out once (the next one is loaded at once), or null.
     */
    suspend fun fetchNativeAd(adContentItem: SdkAdContentItemModel, layoutItemType: LayoutItemTypeModel): ContentType? {
        val config = configurations.find { it.layoutItemTypeModel == layoutItemType && it.isEnabled } ?: return null
        val layoutType = layoutItemType.toAdLayoutType()
        val ad: NativeAd? = cacheNativeDataSource.getAd(layoutType, config.placementId)
        if (ad == null) {
            if (!adTimer.isTimerActive(layoutType, config.placementId)) preload(config)
            return null
        }
        cacheNativeDataSource.removeAd(layoutType, config.placementId)
        adTimer.cancelTimer(layoutType, config.placementId)
        preload(config)
        val item = adContentItem.copy(nativeAd = ad, showOnLockscreen = true).also { shownItems[config.placementId] = it }
        return if (adType == GoogleNativeAdType.ADMOB) ContentType.AdMobNative(item) else ContentType.GAMNative(item)
    }

    private fun GoogleNativeAdContentEvent.toAdContentEvent(): AdContentEvent? = when (this) {
        is GoogleNativeAdContentEvent.OnAdLoaded -> AdContentEvent.OnAdLoaded(null)
        is GoogleNativeAdContentEvent.OnAdFailedToLoad -> AdContentEvent.OnAdFailedToLoad(null, errorMessage)
        is GoogleNativeAdContentEvent.OnAdRequest -> null
        is GoogleNativeAdContentEvent.OnAdClicked -> shownItems[placementId]?.let { AdContentEvent.OnAdClicked.Regular(it) }
        is GoogleNativeAdContentEvent.OnAdImpression -> shownItems[placementId]?.let { AdContentEvent.OnAdImpression(it) }
    }
}
