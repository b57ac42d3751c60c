package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdConfigRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.UnseenScreensRepository

/**
 * Both unseen-screen and ad-config calls are forwarded to the one contentMixRepository passed in,
 * so the two interfaces always share its state.
 */
abstract class ContentMixProcessor internal constructor(
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRefresher: ContentRefresher,
    contentMixRepository: ContentMixRepository,
) : UnseenScreensRepository by contentMixRepository, AdConfigRepository by contentMixRepository {
    /**
     * Returns null whenever the factory finds no cached lockscreen configuration; callers must
     * handle that case.
     */
    suspend fun getProcessorConfig(
        lastScreenId: Int,
    ): ContentProcessorConfig? = contentProcessorConfigFactory.getConfig(lastScreenId = lastScreenId)

    suspend fun refreshContent(
        currentScreen: ContentItemModel,
    ) {
        contentRefresher.refreshContentItem(currentScreen = currentScreen)
    }

    companion object {
        /**
         * Asks for a config with lastScreenId 0; every other field still comes from the cached
         * configuration.
         */
        suspend fun fetchDefaultConfig(manager: ContentMixProcessor): ContentProcessorConfig? =
            manager.getProcessorConfig(lastScreenId = 0)
    }
}
