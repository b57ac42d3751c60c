/*
 * Holds one snapshot of lockscreen content settings. They are copied from the cached
 * configuration's prefetch and display policies, together with the screen id the snapshot was
 * requested for.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

/**
 * Log tag used when building these settings fails.
 */
internal const val CONTENT_TAG = "content"

/**
 * minimumUnseenScreensCount and displaySnapDistance are private but still take part in the
 * generated equals, hashCode, toString and copy.
 */
data class ContentProcessorConfig(
    val preEngagePreClickScreensCount: Int,
    val preEngagePostClickScreensCount: Int,
    val postEngagePostClickScreensCount: Int,
    private val minimumUnseenScreensCount: Int,
    val displayPreClickCount: Int,
    val displayPostClickCount: Int,
    private val displaySnapDistance: Int,
    val layoutItemTypes: List<LayoutItemTypeModel>,
    val layoutVariant: LayoutVariantModel,
    val lastScreenId: Int,
    val cardsLimit: Int,
)
