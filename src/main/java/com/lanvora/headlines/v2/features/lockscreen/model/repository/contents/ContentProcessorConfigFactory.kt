/*
 * Builds a ContentProcessorConfig from the cached lockscreen configuration. When no configuration
 * is cached, it logs and returns null instead of throwing, so every caller must handle null.
 * Otherwise it reads the prefetch policy and display policy values and maps the layout variant to
 * the item types to show. It passes the caller's lastScreenId through unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import timber.log.Timber

class ContentProcessorConfigFactory @Inject constructor(
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {
    @Suppress("ReturnCount")
    suspend fun getConfig(
        lastScreenId: Int,
    ): ContentProcessorConfig? {
        val config = lockscreenConfigurationRepository.getCachedConfiguration()

        if (config == null) {
            // Logged at debug level with a synthetic exception for the stack trace; nothing is
            // thrown.
            Timber.tag(CONTENT_TAG).d(IllegalStateException("Cached Lockscreen configuration is null"), "Failed to create content processor config")
            return null
        }

        // The first two counts come from the pre-engagement policy; the rest of the prefetch
        // values come from the post-engagement policy.
        val preEngagePreClickScreensCount = config.prefetchPolicyConfig.preUserEngagement.preClickCount
        val preEngagePostClickScreensCount = config.prefetchPolicyConfig.preUserEngagement.postClickCount
        val postEngagePostClickScreensCount = config.prefetchPolicyConfig.postUserEngagement.postClickCount
        val minimumUnseenScreensCount = config.prefetchPolicyConfig.postUserEngagement.minimumUnseenScreenCount
        val displayPreClickCount = config.displayPolicyConfig.preClickCount
        val displayPostClickCount = config.displayPolicyConfig.postClickCount
        val displaySnapDistance = config.displayPolicyConfig.snapDistance
        val cardsLimit = config.displayPolicyConfig.cardsLimit
        val layoutVariant = config.layoutVariant

        return ContentProcessorConfig(
            preEngagePreClickScreensCount = preEngagePreClickScreensCount,
            preEngagePostClickScreensCount = preEngagePostClickScreensCount,
            postEngagePostClickScreensCount = postEngagePostClickScreensCount,
            minimumUnseenScreensCount = minimumUnseenScreensCount,
            displayPreClickCount = displayPreClickCount,
            displayPostClickCount = displayPostClickCount,
            displaySnapDistance = displaySnapDistance,
            layoutItemTypes = when (layoutVariant) {
                LayoutVariantModel.MPU_BOTTOM -> listOf(LayoutItemTypeModel.MPU)
                LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> listOf(LayoutItemTypeModel.CUSTOM_BANNER)
                LayoutVariantModel.DOUBLE_CARD_BOTTOM -> listOf(LayoutItemTypeModel.DOUBLE_CARD)
                // Only DEFAULT yields two item types, in the order MPU then BANNER.
                LayoutVariantModel.DEFAULT -> listOf(LayoutItemTypeModel.MPU, LayoutItemTypeModel.BANNER)
            },
            layoutVariant = config.layoutVariant,
            lastScreenId = lastScreenId,
            cardsLimit = cardsLimit,
        )
    }
}
