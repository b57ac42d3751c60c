/*
 * Warms up lockscreen content ahead of display. It loads the lockscreen configuration, then
 * chooses which content-mix processor preloads based on the configured layout variant. A failed
 * configuration load is logged as an error and preloads nothing.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ContentPreloader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import timber.log.Timber

class ContentPreloaderUtil(
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val carouselContentMixProcessor: CarouselContentMixProcessor,
    private val defaultContentMixProcessor: DefaultContentMixProcessor
) : ContentPreloader {
    override suspend fun preload() {
        lockscreenConfigRepository.getDomainResult().also { result ->
            if (result is DomainResult.Success) {
                // DEFAULT goes to the default processor. MPU_BOTTOM, CUSTOM_BANNER_BOTTOM and
                // DOUBLE_CARD_BOTTOM share the carousel processor; for example, a
                // DOUBLE_CARD_BOTTOM config triggers a carousel preload. Any other variant
                // preloads nothing.
                when (result.value.layoutVariant) {
                    LayoutVariantModel.DEFAULT -> defaultContentMixProcessor.preloadContent()
                    LayoutVariantModel.MPU_BOTTOM,
                    LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
                    LayoutVariantModel.DOUBLE_CARD_BOTTOM -> carouselContentMixProcessor.preloadContent()
                    else -> {}
                }
            }
            // The two checks are separate ifs, not a when, so a result that is neither Success nor
            // Failure is neither preloaded nor logged. A Failure only logs an error, and preload
            // still returns normally.
            if (result is DomainResult.Failure) Timber.e(
                IllegalStateException("Unable to fetch LockScreenVariant via Config - Preload")
            )
        }
    }
}
