/*
 * Builds the list of lockscreen carousel screens on top of the shared ContentMixProcessor logic.
 * The first batch puts pre-click content before post-click content, with counts taken from the
 * config for screen id 0. Later batches use the config of the last shown screen, trim the
 * post-click count to what the cards limit still allows, and refresh post-click content before
 * fetching. When no config is found, both fetch methods return an empty list.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository

import javax.inject.Inject
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import timber.log.Timber

class CarouselContentMixProcessor @Inject constructor(
    contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRefresher: ContentRefresher,
    contentMixRepository: ContentMixRepository,
) : ContentMixProcessor(
    contentProcessorConfigFactory,
    contentRefresher,
    contentMixRepository
) {

    suspend fun getInitialScreens() : List<ScreenModel>? {
        val config = getProcessorConfig(0) ?: return emptyList()
        val preActionContent = handleEngagement(config.displayPreClickCount, UserActionModel.PRE_CLICK) ?: emptyList()
        val postActionContent = handleEngagement(config.displayPostClickCount, UserActionModel.POST_CLICK) ?: emptyList()
        // A null result from either engagement step counts as empty, so pre-click screens always
        // come before post-click screens.
        val initialContent = listOf(preActionContent, postActionContent).flatten()

        return initialContent
    }

    suspend fun getMoreScreens(lastScreenId: Int, shownScreens: Int): List<ScreenModel>? {
        val config = getProcessorConfig(lastScreenId) ?: return emptyList()

        var requiredScreens = config.displayPostClickCount
        // Example: a limit of 10 with 8 screens shown and 5 post-click screens gives 2; with 12
        // shown, -2 is clamped to 0. A limit of 0 keeps the full post-click count.
        if (config.cardsLimit != 0) {
            val remainingLimit = config.cardsLimit - shownScreens
            requiredScreens = remainingLimit.coerceIn(0, config.displayPostClickCount)
        }
        if (requiredScreens == 0) {
            Timber.tag("content").d("getMoreScreens - No more screens to show - limit reached")
            return emptyList()
        }
        // The refresh runs only after the limit check passes, so no refresh happens once the limit
        // is reached.
        contentRefresher.refreshContentForAction(UserActionModel.POST_CLICK, config)

        Timber.tag("content").d("getMoreScreens - Required screens: $requiredScreens, lastScreenId - $lastScreenId")
        return handleUserAction(UserActionModel.POST_CLICK, requiredScreens, lastScreenId) ?: emptyList()
    }

    /**
     * Returns true when no config exists or when a nonzero limit has been met; a limit of 10 with
     * 10 shown gives true.
     */
    suspend fun isScreensLimitReached(lastScreenId: Int, shownScreens: Int): Boolean {
        val config = getProcessorConfig(lastScreenId)
        // A cards limit of 0 means the carousel has no limit
        return !(config != null &&
                (config.cardsLimit > shownScreens || config.cardsLimit == 0))
    }
}
