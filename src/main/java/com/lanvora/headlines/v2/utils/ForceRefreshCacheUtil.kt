/*
 * Forces lockscreen data to reload by running four steps in order. It reloads the lockscreen
 * configuration through fetchAndMapFromCache and resets the content cache session and contents.
 * Then it clears the GAM and AdMob native caches.
 */
package com.lanvora.headlines.v2.utils

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import timber.log.Timber

class ForceRefreshCacheUtil @Inject constructor(
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val contentCacheLoader: ContentCacheLoader,
    private val gamNativeRepository: GAMNativeRepository,
    private val adMobNativeRepository: AdmobNativeRepository
) {
    /**
     * Each step is awaited before the next one starts, and if one throws, the exception propagates
     * and the later steps do not run.
     */
    suspend fun refresh() {
        Timber.d("force refreshing : LockscreenConfig and Cached Content")
        lockscreenConfigurationRepository.fetchAndMapFromCache()
        contentCacheLoader.resetSessionAndContents()
        gamNativeRepository.clearCache()
        adMobNativeRepository.clearCache()
    }
}
